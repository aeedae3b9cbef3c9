#!/bin/sh
# Run by the pom at generate-sources, after maven-dependency-plugin copied every AAR to target/aar:
# unpack each AAR's classes.jar, manifest and res to target/aar/NAME/ (the pom then unzips the
# classes.jar files into target/classes); aapt writes R.java for the app and for every AAR package,
# and the resource APK that Robolectric loads via com/android/tools/test_config.properties.
set -e
B=$PWD T=$PWD/target S= P=
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d
  (cd $d && jar xf $a classes.jar AndroidManifest.xml res)
  # Debian's aapt (v1, API 29) knows no <id name=".."/> shorthand and no android:lStar (API 31)
  [ -d $d/res ] && S="$S -S $d/res" && find $d/res -path '*/values*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/' -e '/"android:lStar"/d' {} +
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.ap_ \
  --extra-packages ${P#:}
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.math.scanner.maths.solver.equation.solution.camera\n' \
  $B/src/main/AndroidManifest.xml $T/app.ap_ > $T/test-classes/com/android/tools/test_config.properties
