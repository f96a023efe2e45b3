/*
 * Update-check screen: onCreate lays out the view and starts the presenter, and the check's
 * outcome comes back through the ForcedUpdateView methods here. Each show method hides the
 * progress container, reveals the content, sets header and body text and rewires the Update
 * button, so a later call overwrites an earlier one. A supported version goes straight to
 * WebPortalActivity, a deprecated one offers Continue and Update, an expired one offers only
 * Update, and a failed check offers Retry, with every tap routed back to the presenter.
 */
package com.obnevia.bushelmobile.poc.forcedupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obnevia.bushelmobile.poc.R
import com.obnevia.bushelmobile.poc.WebPortalActivity
import com.obnevia.bushelmobile.poc.databinding.ActivityForcedUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ForcedUpdateActivity : Hilt_ForcedUpdateActivity(), ForcedUpdateView {

    private lateinit var binding: ActivityForcedUpdateBinding

    /**
     * Hilt sets this during super.onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: ForcedUpdatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before presenter.start, because every view callback writes to it
        // and reading an unset lateinit throws.
        binding = ActivityForcedUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.start()
    }

    override fun navigateToWebPortalFromSupportedState() {
        startActivity(webPortalIntent())
        // Zero for both animations hides the switch, so a supported version passes through without
        // a visible transition, while the deprecated path keeps the default animation.
        overridePendingTransition(0, 0);
    }

    override fun navigateToWebPortalFromDeprecatedState() {
        startActivity(webPortalIntent())
    }

    private fun webPortalIntent(): Intent {
        return Intent(this, WebPortalActivity::class.java)
            .apply {
                // NEW_TASK with CLEAR_TASK drops this screen from the back stack, so Back cannot
                // return to the update prompt.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Inside apply, intent resolves to this activity's launching Intent, so any extras
                // it carried are forwarded to the web portal, and null extras are skipped.
                intent.extras?.let { putExtras(it) }
            }
    }

    override fun showUpdateIsAvailable(storeUrl: String?) {
        binding.containerProgressIndicator.visibility = View.GONE
        binding.containerContent.visibility = View.VISIBLE
        binding.tvHeader.text = getString(R.string.app_update_title_deprecated)
        binding.tvBody.text = getString(R.string.app_update_body_deprecated)
        binding.btnContinue.visibility = View.VISIBLE
        binding.btnUpdate.text = getString(R.string.update)

        binding.btnContinue.setOnClickListener {
            presenter.continueToApp()
        }

        // With no store URL there is nothing to open, so Update is hidden and only Continue
        // remains.
        if (storeUrl == null) {
            binding.btnUpdate.visibility = View.GONE
        } else {
            binding.btnUpdate.visibility = View.VISIBLE
            binding.btnUpdate.setOnClickListener { presenter.openPlayStore(storeUrl) }
        }
    }

    override fun showAppVersionIsNotAllowed(storeUrl: String?) {
        binding.containerProgressIndicator.visibility = View.GONE
        binding.containerContent.visibility = View.VISIBLE
        binding.tvHeader.text = getString(R.string.app_update_title_expired)
        binding.tvBody.text = getString(R.string.app_update_body_expired)
        // Continue stays hidden so an expired version has no way into the app from here.
        binding.btnContinue.visibility = View.GONE
        binding.btnUpdate.text = getString(R.string.update)
        binding.btnUpdate.visibility = View.VISIBLE

        if (storeUrl == null) {
            binding.btnUpdate.visibility = View.GONE
        } else {
            binding.btnUpdate.visibility = View.VISIBLE
            binding.btnUpdate.setOnClickListener { presenter.openPlayStore(storeUrl) }
        }
    }

    override fun showError() {
        binding.containerProgressIndicator.visibility = View.GONE
        binding.containerContent.visibility = View.VISIBLE
        binding.tvHeader.text = getString(R.string.app_update_title_error)
        binding.tvBody.text = getString(R.string.app_update_body_error)
        binding.btnContinue.visibility = View.GONE
        // The same button is relabelled Retry, and setOnClickListener replaces the earlier Update
        // listener.
        binding.btnUpdate.text = getString(R.string.retry)
        binding.btnUpdate.visibility = View.VISIBLE
        binding.btnUpdate.setOnClickListener { presenter.retry() }
    }

    override fun navigateToPlayStore(storeUrl: String) {
        try {
            // Failures such as no app handling the URL are only logged, leaving the user on this
            // screen.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
        } catch (e: Exception) {
            Log.e("ForcedUpdateActivity", "navigateToPlayStore: ${e.message}")
        }
    }

    /**
     * Only the containers are toggled, and the text and buttons underneath stay unchanged until
     * the next show method rewrites them.
     */
    override fun showLoading() {
        binding.containerProgressIndicator.visibility = View.VISIBLE
        binding.containerContent.visibility = View.GONE
    }

}
