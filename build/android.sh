#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar, links the
# app's resources with theirs through Debian's aapt (R classes and the resources apk Robolectric
# reads), and makes the upload server's key store and the hosts file that the tests' JVM uses.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar/x
res=""
for aar in $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/test-classes
    [ -f "$T/aar/main/$name.aar" ] && out=$T/classes
    dir=$T/aar/x/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -d "$dir/res" ] && [ "$out" = $T/classes ] && res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages com.bytedance.tools:androidx.appcompat:androidx.appcompat.resources:androidx.core \
    -J $T/generated-sources/r -F $T/resources.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.aqky.sydhzs
PROPS
echo "127.0.0.1 api.example localhost" > $T/hosts
[ -f $T/upload.jks ] || keytool -genkeypair -alias up -keyalg RSA -dname CN=api.example \
    -ext SAN=dns:api.example -validity 3650 -keystore $T/upload.jks -storepass "$1" -keypass "$1" 2>/dev/null
