#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, res/ for aapt2),
# compiles and links all resources with aapt2 against Debian's framework-res.apk, writes R.java
# for the app and each library package, and tells Robolectric where the linked APK is.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r" "$target/generated-sources/annotations" "$target/classes"
mkdir -p "$work/flat" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
packages=""
overlays=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  # Used for their classes alone: their resources are not needed.
  case "$name" in support-*|monitor-*|appcompat-*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$pkg"
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    overlays+=(-R "$work/flat/$name.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  -A "$base/src/main/assets" --auto-add-overlay "${overlays[@]}" -R "$work/flat/app.zip" \
  --extra-packages "$packages" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.mivivio.luxury
PROPS
