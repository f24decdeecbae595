#!/usr/bin/env bash
# Joins the AARs in target/aar to the build, as Maven alone cannot: their classes go to
# target/classes, and aapt2 links their resources with the app's into target/resources.apk and
# writes R for the app and for each AAR's package into target/generated-sources/r.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar-x" "$t/flat"
mkdir -p "$t/flat" "$t/classes" "$t/generated-sources/r"
packages=()
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$t/aar-x/$name"
    (cd "$t/aar-x/$name" && jar xf "$aar")
    if [ -f "$t/aar-x/$name/classes.jar" ]; then
        (cd "$t/classes" && jar xf "$t/aar-x/$name/classes.jar")
    fi
    if [ -d "$t/aar-x/$name/res" ]; then
        aapt2 compile --dir "$t/aar-x/$name/res" -o "$t/flat/$name.zip"
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar-x/$name/AndroidManifest.xml")")
done
aapt2 compile --dir src/main/res -o "$t/app.zip"
aapt2 link -o "$t/resources.apk" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay "$t"/flat/*.zip -R "$t/app.zip" \
    --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
