#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into $1/aar-files:
# classes (and libs/*.jar) into $1/classes, resources into $1/aar/<name>/res,
# and one line "<res dir> <package>" per library with resources into $1/aar/res-dirs.txt.
# Test-only AARs ($1/test-aar-files) go into $1/test-aar-classes.
set -euo pipefail
target=$1
unpack() { # aar, classes dir
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' || [ $? -eq 1 ]; fi # 1: warnings, such as an empty jar
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    echo "$dir/res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)" >> "$target/aar/res-dirs.txt"
  fi
}
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/aar"
: > "$target/aar/res-dirs.txt"
for aar in "$target"/aar-files/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aar-files/*.aar; do unpack "$aar" "$target/test-aar-classes"; done
sort -o "$target/aar/res-dirs.txt" "$target/aar/res-dirs.txt"
