#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks every AAR that
# maven-dependency-plugin copied to target/aar-files, puts its classes into target/classes,
# and runs aapt once over the app's res/ and every AAR's res/. aapt writes the R classes of the
# app and of every library package, and the resource table Robolectric reads (resources.ap_).
set -euo pipefail
target=$(cd "$1" && pwd)
aars="$target/aar"
classes="$target/classes"
mkdir -p "$aars" "$classes" "$target/generated-sources/r" "$target/empty-sourcepath"
res_args=()
packages=()
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  dir="$aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$file")
  fi
  # androidx.test:monitor is a test dependency: surefire puts its classes.jar on the test path.
  [ "$name" = monitor ] && continue
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  # A library whose R.txt lists resources reads them through its own R class.
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# Packages whose R classes the app's own sources import (bundled library code in this tree).
packages+=(com.jason.jlib com.oldw.fast_recyclerview)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
