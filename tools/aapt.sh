#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): unpacks each AAR dependency, puts its
# classes on the class path (target/classes) and makes R for the app and every library with aapt.
# Usage: tools/aapt.sh <dependency files, colon-separated> <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
deps="$1"; framework="$2"
out=target; aars=$out/aars; gen=$out/generated-sources/r
mkdir -p "$aars" "$gen" "$out/classes"
res_args=(-S src/main/res); packages=()
IFS=':' read -ra files <<< "$deps"
for f in "${files[@]}"; do
  [[ "$f" == *.aar ]] || continue
  dir=$aars/$(basename "$f" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # exit code 11: an excluded name was not in the jar
      unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
        -d "$out/classes" || [ $? -eq 11 ]
    done
    # aapt 1 wants <item type="id"> where libraries write the short <id> tag.
    if [ -d "$dir/res" ]; then
      { grep -rl '<id ' "$dir/res" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[^>]*>[^<]*</id>#<item type="id" name="\1"/>#g'
    fi
    touch "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_" --extra-packages "$extra"
