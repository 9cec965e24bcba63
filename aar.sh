#!/usr/bin/env bash
# Unpacks the artifacts that the pom copies (target/aar into target/classes, target/aar-test into
# target/test-classes), then packages src/main/res with the AARs' resources through Debian's aapt:
# target/resources.ap_ for Robolectric and an R class for each library package in target/gen.
set -eu
t=target
rm -rf $t/unpacked $t/gen
mkdir -p $t/unpacked $t/gen $t/classes $t/test-classes/com/android/tools
unpack() { # $1: folder of copied artifacts, $2: classes folder
  for f in $1/*; do
    if [[ $f == *.jar ]]; then unzip -qo $f -d $2; continue; fi
    d=$t/unpacked/$(basename $f .aar)
    unzip -qo $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $2; done
  done
}
unpack $t/aar $t/classes
res=() packages=()
for d in $t/unpacked/*/; do
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  [ -d $d/res ] || continue
  find $d/res -name '*.xml' -exec sed -i '/android:lStar/d; s#<id name="\([^"]*\)"/>#<item name="\1" type="id"/>#g' {} +
  res+=(-S $d/res)
done
unpack $t/aar-test $t/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/resources.ap_ \
  --extra-packages $(IFS=:; echo "${packages[*]}")
rm $t/gen/com/soldavia/eztictactoe/R.java # the given R.java stays the app's R
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.soldavia.eztictactoe\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
