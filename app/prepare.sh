#!/usr/bin/env bash
# Gathers the app's sources and makes its resources, before Maven compiles them.
# - target/build-src: the first-commit files named in build-list.txt, and every source file added since.
# - aapt (Debian's, against API 29's framework-res.apk) on src/main/res, src/main/assets and the libraries' resources:
#   com.torritra.cxfssummit.R and the libraries' R classes in target/generated-sources/r, and
#   target/resources.ap_, the resource package that Robolectric loads (com/android/tools/test_config.properties).
# $1: the android-all jar, for the ids of the attributes that API 29 lacks (see libres.py).
set -euo pipefail
FIRST_COMMIT=3ed0572e06bd9ba6197763aa946c80236eb7bfb2
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
target=$app/target
src=$root/src/main/java

rm -rf "$target/build-src" "$target/generated-sources/r"
mkdir -p "$target/build-src" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

first=$(git -C "$root" ls-tree -r --name-only "$FIRST_COMMIT" -- src/main/java | sed 's#^src/main/java/##' | sort)
added=$(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort | comm -23 - <(echo "$first"))
listed=$(grep -v '^\s*\(#\|$\)' "$app/build-list.txt" || true)
(cd "$src" && printf '%s\n' $added $listed | sort -u | xargs -r cp --parents -t "$target/build-src")

res_args=() packages=()
while read -r dir package; do
  res_args+=(-S "$dir"); packages+=("$package")
done < <(python3 "$app/libres.py" <(grep -v " android.support" "$root/libs/target/aar/res-dirs.txt") "$target/lib-res")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
python3 "$app/libres.py" --patch-r "$target/generated-sources/r" "$target/lib-res" "$1"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torritra.cxfssummit
PROPS
