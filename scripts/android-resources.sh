#!/usr/bin/env bash
# Unpacks every AAR that Maven copied, puts its classes on the class path and runs aapt once over the
# app's resources and those of the AARs: the R classes and the resource APK (with the assets) that
# Robolectric loads.
# Usage: android-resources.sh AAR_DIR CLASSES_DIR R_SRC_DIR RESOURCE_APK FRAMEWORK_RES
set -euo pipefail
aar_dir=$1 classes=$2 r_src=$3 apk=$4 framework=$5
top=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$classes" "$r_src" "$aar_dir/unpacked"

res_args=()
packages=(net.prirara.adslibrary)
for aar in "$aar_dir"/files/*.aar; do
  name=$(basename "$aar" .aar)
  out="$aar_dir/unpacked/$name"
  unzip -q -o "$aar" -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes"
  done
  if [ -d "$out/res" ]; then
    # aapt v1 reads neither <id name="x"/> nor a format on an android: attr inside a styleable.
    find "$out/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr )format="[^"]*" (name="android:[^"]+")#\1\2#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' {} +
    res_args+=(-S "$out/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -S "$top/src/main/res" "${res_args[@]}" \
  -A "$top/src/main/assets" \
  -J "$r_src" \
  -F "$apk" \
  --custom-package net.prirara.photo.editor.pro \
  --extra-packages "$extra"
