/*
 * Shows an error screen whose refresh button starts WebPortalActivity again. Its companion builds
 * the Intent with new-task and clear-task flags, so callers that hold only a plain Context, not an
 * Activity, can launch it.
 */
package com.obnevia.bushelmobile.poc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obnevia.bushelmobile.poc.databinding.ActivityWebViewErrorBinding

class WebViewErrorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupRetryButton reads btnRefresh, or the lateinit
        // access throws.
        binding = ActivityWebViewErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRetryButton()
    }

    /**
     * Each tap starts a fresh portal launch; nothing stops repeated taps from starting it more
     * than once.
     */
    private fun setupRetryButton() {

        binding.btnRefresh.setOnClickListener {

            navigateToWebPortal()
        }
    }

    private fun navigateToWebPortal() {
        startActivity(WebPortalActivity.newInstance(this))
    }

    companion object {

        fun newInstance(context: Context): Intent {
            return Intent(
                context,
                WebViewErrorActivity::class.java
            ).apply {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect with FLAG_ACTIVITY_NEW_TASK, so the
                // broken portal does not stay behind the error screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
