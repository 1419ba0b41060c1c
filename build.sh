#!/bin/sh
# Stand-in for the app's Gradle build, which can't run here.
set -e
T=target M=src/main C=node_modules/@capacitor/android/capacitor/src/main D=$T/classes/com/android/tools
npm i
mkdir -p $T/gen $D
L="androidx.appcompat:appcompat:1.6.1:aar androidx.activity:activity:1.8.0:aar androidx.lifecycle:lifecycle-process:2.6.1:aar androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar androidx.webkit:webkit:1.12.1:aar org.apache.cordova:framework:10.1.1:aar org.robolectric:android-all:14-robolectric-10818077:jar org.robolectric:robolectric:4.18.1:jar junit:junit:4.13.2:jar"
P=$(IFS=': '; printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' $L)
echo "<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>$P</dependencies></project>" > $T/pom.xml
mvn -q -f $T/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
J=$(echo $T/lib/*.jar | tr ' ' :)
for f in $T/lib/*.aar; do
  a=${f%.aar}; unzip -qo $f -d $a
  J=$J:$a/classes.jar
  [ -d $a/res ] && S="$S -S $a/res" && X=$X:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml)
done
sed -i 's/<id \(name="[^"]*"\)/<item type="id" \1/' $T/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml -S $M/res -S $C/res $S -A $M/assets -A $C/assets \
  -I $T/lib/android-all-*.jar -J $T/gen -F $T/app.ap_ --custom-package com.getcapacitor.android --extra-packages $X
javac -d $T/classes -cp $J $(find $M/java src/test/java $C/java $T/gen -name '*.java')
echo android_resource_apk=$T/app.ap_ > $D/test_config.properties
java -cp $T/classes:$J org.junit.runner.JUnitCore com.teldeza.realestate.MainActivityTest
