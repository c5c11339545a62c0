#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource apk with Debian's aapt (v1).
# Called by the pom in generate-sources: resources.sh BASEDIR TARGET CLASSES FRAMEWORK_RES
set -euo pipefail
base=$1 target=$2 classes=$3 framework=$4
mkdir -p "$target/aar" "$classes" "$target/generated-sources/r"
packages=()
resdirs=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name=".."/> in values, format= on android: attrs in styleables,
      # nor "@id/" references to ids not yet declared.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' \
        -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}"
