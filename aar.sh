#!/bin/sh
set -e
# Maven puts no AAR on a class path: this unpacks them into target/classes, and aapt makes R.
cd target
for a in dependency/*.aar; do
  unzip -qo $a -d ${a%.aar}
  [ ! -f ${a%.aar}/classes.jar ] || unzip -qo ${a%.aar}/classes.jar -d classes
done
s=dependency/com.android.support
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $s.appcompat-v7/res \
  -S $s.support-compat/res -S $s.coordinatorlayout/res -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout -J r -F app.apk
javac -d classes $(find r -name R.java)
