#!/bin/bash
# Runs in initialize (from the pom), after copy-dependencies put every AAR in target/aar/<scope>/.
# Builds the relocated parcelize plug-in, mirrors src/main/java (less the pom's exclusion list) to
# target/src-main, puts the AAR classes in target/classes, links the resources with aapt into R.java and
# the resources apk, and writes Robolectric's test_config.properties.
# $1 = ${project.build.directory}  $2 = ${project.basedir}  $3 = mvn  $4 = local repository  $5 = excluded paths  $6 = res dir
set -euo pipefail
exec </dev/null   # standard input stays with the host that the start command runs
T=$1; B=$2; X=$T/aar-x; GEN=$T/generated-sources/r
PZ=$T/parcelize/parcelize-unshaded-1.9.24.jar
if [ ! -s "$PZ" ]; then
  "$3" -q -B -f "$B/src/build/parcelize/pom.xml" -Dmaven.repo.local="$4" package -DbuildDirectory="$T/parcelize"
fi
rm -rf "$T/src-main"; cp -a "$B/src/main/java" "$T/src-main"
(cd "$T/src-main" && shopt -s globstar nullglob && for e in ${5:-}; do rm -rf $e; done)
rm -rf "$GEN"; mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN"
FW=/usr/share/android-framework-res/framework-res.apk
[ -s "$T/fw-attrs.txt" ] || aapt dump resources "$FW" | grep -o 'spec resource 0x[0-9a-f]* android:attr/[A-Za-z_0-9]*' | sed 's|.*/||' > "$T/fw-attrs.txt"
RES=(); PKGS=(); RTXT=()
for aar in "$T"/aar/*/*.aar; do
  d=$X/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    unzip -qo "$aar" R.txt -d "$d" 2>/dev/null || true
    [ -d "$d/res" ] && perl "$B/src/build/aapt1-fix.pl" "$d/res" "$T/fw-attrs.txt"
    # classes.jar (+ libs/*.jar) of every AAR, any scope -> target/classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # the library's classes read <package>.R
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); RTXT+=("$d/R.txt")
  fi
done
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
# app res first (first -S wins), then every AAR's res; R.java for the app package and every AAR package with res
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "${6:-$B/src/main/res}" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$GEN" -F "$T/resources.ap_"
APP=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
perl "$B/src/build/r-filter.pl" "$GEN/${APP//.//}/R.java"
for i in "${!PKGS[@]}"; do perl "$B/src/build/r-filter.pl" "$GEN/${PKGS[$i]//.//}/R.java" "${RTXT[$i]}"; done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  "$APP" \
  > "$T/test-classes/com/android/tools/test_config.properties"
