#!/bin/sh
set -e
mkdir -p target && cd target
npm i @capacitor/android@6.2.1
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=.
java -jar ivy-2.5.3.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
for a in lib/*.aar; do rm -rf ${a%.aar}; unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
P=com.getcapacitor.android
for m in lib/*/AndroidManifest.xml; do P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $m | head -1); done
rm -rf gen classes tests && mkdir -p gen classes tests
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -F app.ap_ -A ../src/main/assets -I lib/android-all-*.jar --auto-add-overlay -S ../src/main/res -S $C/res $(for r in lib/*/res; do echo -S $r; done) --extra-packages $P
CP=$(ls lib/*.jar lib/*/classes.jar | tr '\n' :)
javac -nowarn -d classes -cp $CP $(find ../src/main/java $C/java gen -name '*.java' ! -path 'gen/com/galvovio/*')
javac -d tests -cp classes:$CP $(find ../src/test/java -name '*.java')
java -cp tests:classes:../src/test/resources:$CP org.junit.runner.JUnitCore com.galvovio.app.MainActivityTest
