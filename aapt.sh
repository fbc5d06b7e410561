#!/usr/bin/env bash
# Makes R for the app, its base library and each aar, and the resource apk that Robolectric loads.
# Run by Maven in generate-sources; $1 is the framework-res.apk that aapt links against.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
res=(-S src/main/res)
packages=com.hh.baselibrary
for aar in "$T"/aars/*.aar; do
  dir="$T/aars/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" "$T/classes"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=":$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
mkdir -p "$T/generated-sources/r" "$T/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$1" -J "$T/generated-sources/r" --extra-packages "$packages" -F "$T/resources.ap_"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ji.box
PROPS
