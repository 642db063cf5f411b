#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by pom.xml in generate-sources):
# unpack the library AARs onto the class path (jetifying the android.support-era ones), compile and
# link the resources with Debian's aapt2, write the R classes and Robolectric's test_config.
# Arguments: target dir, framework-res.apk, class path of the jetifier processor.
set -euo pipefail
T=$1 FW=$2 JCP=$3
JETIFY=" rxbinding rxbinding-kotlin rxbinding-support-v4 rxbinding-appcompat-v7 rxbinding-design library navi "
# Packages whose R the code names but whose AAR brings no R.txt of its own.
EXTRA=(com.zenvoria.android com.zenvoria.android.main.clinician org.jetbrains.anko.design com.appsflyer butterknife)

unpack() { # $1: folder of per-artifact folders, $2: where the classes go
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    d=${d%/}; a=$(ls "$d"/*.aar | head -1); name=$(basename "$a" .aar)
    # The marker holds the AAR's checksum, so an AAR replaced under the same folder is unpacked again.
    sum=$(cksum < "$a"); [ "$(cat "$d/.unpacked" 2>/dev/null)" = "$sum" ] && continue
    # test scope repeats the main AARs: unpack only those that differ
    [[ $1 == */test-aars ]] && cmp -s "$d"/*.aar "$T/aars/$(basename "$d")"/*.aar 2>/dev/null && continue
    if [[ $JETIFY == *" $name "* ]]; then
      mkdir -p "$d/jetified"; java -cp "$JCP" build/Jetify.java "$a" "$d/jetified/$name.aar" 2>/dev/null
      [ -f "$d/jetified/$name.aar" ] && a="$d/jetified/$name.aar"
    fi
    (cd "$d" && unzip -qo "$a" -x 'jni/*' 2>/dev/null)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'module-info.class' 'META-INF/*' 2>/dev/null
      # Kotlin finds a library's top-level functions (viewModels, bundleOf...) through these.
      [ -f "$j" ] && unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
    done
    echo "$sum" > "$d/.unpacked"
  done
}
mkdir -p "$T/classes" "$T/test-classes"
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

# Resources: one compiled zip per library with res/, the app's last.
C=$T/aapt/compiled; mkdir -p "$C"
links=(); packages=()
for d in "$T"/aars/*/; do
  d=${d%/}; name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$C/$name.zip" ] || aapt2 compile --dir "$d/res" -o "$C/$name.zip"
    links+=(-R "$C/$name.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ $p == androidx.cardview || $p == androidx.fragment || -z $p ]] || packages+=("$p")
  fi
done
rm -f "$T/aapt/app.zip"
if [ -d src/main/res ]; then aapt2 compile --dir src/main/res -o "$T/aapt/app.zip"; links+=(-R "$T/aapt/app.zip"); fi
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
pk=$(printf '%s:' "${packages[@]}" "${EXTRA[@]}")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --custom-package com.zenvoria.android.main \
  "${links[@]}" "${assets[@]}" --auto-add-overlay --stable-ids src/main/stable-ids.txt \
  --extra-packages "${pk%:}" --java "$T/generated-sources/r" -o "$T/aapt/resources.ap_"
# The given androidx.cardview and androidx.fragment R classes are the project's own.
rm -rf "$T/generated-sources/r/androidx/cardview" "$T/generated-sources/r/androidx/fragment"

# Robolectric reads its resources through this file on the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=com.zenvoria.android.main
PROPS
