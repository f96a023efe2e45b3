#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their classes into target/classes, their res/ for aapt),
# then makes the R classes and target/resources.ap_ with Debian's aapt.
# The classes of AARs that only the tests use go to target/test-classes.
# Usage: android-resources.sh TARGET_DIR (the lists of AARs are TARGET_DIR/aars.txt, aars-test.txt)
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aars
rm -rf "$unpacked" "$target/generated-sources/r" "$target/ids" "$target/id-names.txt"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/ids/values"

res_args=()
packages=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$target/classes"
  fi
done

for aar in $(tr ':' ' ' < "$target/aars-test.txt"); do
  if ! grep -qF "$aar" "$target/aars.txt"; then
    unzip -p "$aar" classes.jar > "$target/test-aar.jar"
    unzip -qo "$target/test-aar.jar" -d "$target/test-classes"
  fi
done

for dir in "$unpacked"/*; do
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.coordinatorlayout.R is committed with its own ids.
  [ "$package" = androidx.coordinatorlayout ] || packages+=("$package")
  [ -d "$dir/res" ] || continue
  res_args+=(-S "$dir/res")
  # aapt 10 reads neither <id name=".."/>, nor a format on android: attrs, nor API 31's lStar.
  find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<id name="([^"]*)"( *)\/>/<item type="id" name="\1"\2\/>/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
    -e 's/<attr name="android:lStar"/<attr name="android_lStar"/g'
  # Every id the library names, so that forward references in its layouts resolve.
  if [ -f "$dir/R.txt" ]; then
    awk '$2 == "id" { print $3 }' "$dir/R.txt" >> "$target/id-names.txt"
  fi
done
{
  echo '<resources>'
  echo '  <attr name="android_lStar" format="float"/>'
  sort -u "$target/id-names.txt" | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$target/ids/values/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -S "$target/ids" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --custom-package com.obnevia.bushelmobile.poc \
  --extra-packages "$extra" -F "$target/resources.ap_"
