#!/usr/bin/env bash
# Unpacks the AARs, then links src/main/res with every AAR's res/ in one aapt run: R.java for
# the app and each library package, and the .ap_ (with src/main/assets) that Robolectric reads
# (test_config.properties).
# Optional $1: another folder for R.java and the .ap_ (the AARs stay under target/).
set -euo pipefail
T=target
OUT=${1:-$T}
# Each AAR: unpacked to target/aar/<name>/, its classes.jar into target/classes for javac and surefire.
mkdir -p "$T/classes" "$T/aar"
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then
    unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$T/classes"
  fi
done
args=() pkgs=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
J="$OUT/generated-sources/r"
rm -rf "$J" && mkdir -p "$J"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$J" -F "$OUT/haidaishop.ap_"
[ "$OUT" = "$T" ] || exit 0
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/haidaishop.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.android.app.haidaishop
P
