#!/bin/sh -e
# Builds the app into target/ and checks its resource ids and its launcher.
v=14-robolectric-10818077
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
jar=$HOME/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
p=com.pritavo.books11579
src=src/main/java/com/pritavo/books11579
rm -rf target; mkdir -p target/classes
javac -cp $jar -d target/classes $src/*.java
awk -v p=$p '/class/{t=$(NF-1)} /static int/{print p":"t"/"$4" = "substr($6,1,10)}' $src/R.java | sort >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
aapt2 dump resources target/app.ap_ | awk -v p=$p '$1=="resource"{print p":"$3" = "$2}' | sort | diff target/ids.txt -
aapt dump badging target/app.ap_ | grep "launchable-activity: name='$p.MainActivity'"
