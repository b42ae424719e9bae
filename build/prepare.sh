#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of each AAR on the class path
# (target/classes), then lets aapt generate R and the resources file that Robolectric reads.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes
mkdir -p "$classes" "$target/generated-sources/r" "$target/aar-unpacked"
extra_res=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$classes" && jar xf "$j")
    done
    rm -rf "$classes/META-INF"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    extra_res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${extra_res[@]}" \
  --extra-packages cn.com.ralvazo.reportersends:se.emilsjolander.stickylistheaders \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=cn.com.ralvazo.MediaReporter
PROPS
