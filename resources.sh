#!/bin/sh
# Run by the build (generate-sources): fetches the AARs below, puts their classes into target/classes, links all
# resources with Debian's aapt into target/app.ap_ with R for the app and each AAR package, and points Robolectric at them.
set -e
cd "$(dirname "$0")"
A=target/aar
mkdir -p $A target/classes target/generated-sources/r target/test-classes/com/android/tools
if [ ! -f $A/pom.xml ]; then
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>aar</groupId><artifactId>aar</artifactId><version>1</version><dependencies>'
    for c in androidx.leanback:leanback:1.0.0 androidx.recyclerview:recyclerview:1.2.1 androidx.core:core:1.5.0 \
      androidx.fragment:fragment:1.2.5 androidx.activity:activity:1.1.0 \
      androidx.lifecycle:lifecycle-runtime:2.2.0 androidx.lifecycle:lifecycle-viewmodel:2.2.0 \
      androidx.lifecycle:lifecycle-livedata-core:2.2.0 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.2.0 \
      androidx.savedstate:savedstate:1.0.0 androidx.arch.core:core-runtime:2.1.0 androidx.appcompat:appcompat:1.1.0 \
      androidx.appcompat:appcompat-resources:1.1.0 com.google.android.material:material:1.2.1 \
      androidx.cardview:cardview:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.1.0 \
      androidx.vectordrawable:vectordrawable:1.1.0 androidx.vectordrawable:vectordrawable-animated:1.1.0 \
      androidx.customview:customview:1.0.0 androidx.exifinterface:exifinterface:1.3.2 \
      com.github.bumptech.glide:glide:4.12.0 com.github.bumptech.glide:gifdecoder:4.12.0 \
      androidx.room:room-runtime:2.3.0 androidx.sqlite:sqlite:2.1.0 androidx.sqlite:sqlite-framework:2.1.0 \
      org.greenrobot:eventbus:3.3.1 com.caverock:androidsvg-aar:1.4 androidx.test:monitor:1.6.1; do
      g=${c%%:*}; v=${c##*:}; a=${c#*:}; a=${a%:*}
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > $A/aars.xml
  mvn -q -B -f $A/aars.xml dependency:copy-dependencies -DoutputDirectory=. -Dmdep.stripVersion=true
  for f in $A/*.aar; do d=${f%.aar}; mkdir -p $d; (cd $d && jar xf ../${f##*/} && cd ../../classes && jar xf ../aar/${d##*/}/classes.jar); done
  mv $A/aars.xml $A/pom.xml
fi
s=''; p=''
for d in $A/*/; do
  [ -d $d/res ] && s="$s -S $d/res"
  p="${p:+$p:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $s -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app.ap_ --extra-packages $p
printf 'android_resource_apk=%s/target/app.ap_\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\nandroid_merged_assets=%s/src/main/assets\nandroid_custom_package=com.apple.phone.tv\n' \
  "$PWD" "$PWD" "$PWD" > target/test-classes/com/android/tools/test_config.properties
