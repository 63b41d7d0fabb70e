#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
npm ci
rm -rf target && mkdir -p target/com/android/tools && cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
printf '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>%s</dependencies></project>' \
 "$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.4.0 aar \
 org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.18.1 jar org.robolectric android-all 14-robolectric-10818077 jar junit junit 4.13.2 jar)" > pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=.
for a in *.aar; do unzip -qd $a.d $a && mv $a.d/classes.jar $a.jar; done
n=10; for r in *.d/res $cap/res ../src/main/res; do aapt2 compile --dir $r -o $((n+=1)).zip; done
aapt2 link -o app.apk -I android-all-*.jar --manifest ../src/main/AndroidManifest.xml --auto-add-overlay $(printf ' -R %s' *.zip) \
 -A ../src/main/assets -A $cap/assets --java . --custom-package com.getcapacitor.android --extra-packages $(grep -hoP 'package="\K[^"]*' *.d/AndroidManifest.xml | paste -sd:)
echo android_resource_apk=app.apk > com/android/tools/test_config.properties
javac -d . -cp '*' $(find . ../src $cap/java -name '*.java')
java -cp '.:*' org.junit.runner.JUnitCore com.pribelia.farmtrack.MainActivityTest
