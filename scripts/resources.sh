#!/usr/bin/env bash
# Resources for the build (run by Maven in generate-sources, from the project's root):
# each unpacked AAR's classes go to target/classes and its res/ is compiled by aapt2; the app's
# res/ is linked over them against Debian's framework-res.apk into target/app.apk, with the first
# commit's ids kept (--stable-ids), and R is written for the app, each library and the first
# commit's other R packages. Robolectric reads the APK through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.calvonex.petsns
OWN_PACKAGES=com.base.small_width:com.callanex.uikit.livekit:com.pet.business:com.pet.video_cover:com.tencent.qcloud.tuikit.tuichat:com.tencent.qcloud.tuikit.tuicallkit:com.tencent.timpush.oppo
mkdir -p $T/classes $T/flat $T/generated-sources/r $T/generated-test-resources/com/android/tools $T/no-sourcepath

packages=$OWN_PACKAGES
libs=()
for file in $T/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$T/aar/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  if [ ! -f "$T/flat/$name.classes" ]; then
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
    touch "$T/flat/$name.classes"
    unpacked=1
  fi
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages:$pkg"
  # androidx.media's resources are all in appcompat already.
  case $name in media-*) continue ;; esac
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    [ -f "$T/flat/$name.zip" ] || aapt2 compile --dir "$aar/res" -o "$T/flat/$name.zip"
    libs+=("$T/flat/$name.zip")
  fi
done

[ -z "${unpacked:-}" ] || python3 scripts/jetify.py $T/classes

rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
python3 scripts/stable_ids.py $T/stable-ids.txt src/main/java/com/calvonex/petsns/R.java \
  src/main/java/com/base/small_width/R.java src/main/java/com/callanex/uikit/livekit/R.java \
  src/main/java/com/pet/business/R.java
rm -rf $T/generated-sources/r/*
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $T/app.apk -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --custom-package $APP_PACKAGE --extra-packages "$packages" \
  --stable-ids $T/stable-ids.txt --auto-add-overlay "${assets[@]}" "${libs[@]}" -R $T/flat/app.zip

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
PROPS
