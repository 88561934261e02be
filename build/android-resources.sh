#!/usr/bin/env bash
# Runs in generate-sources. Maven puts no AAR on a class path, so each AAR that maven-dependency-plugin
# copied to target/aar is unpacked here: its classes.jar onto the class path (target/classes, or
# target/aar-test-classes for the test-only ones) and its res/ handed to Debian's aapt, which makes R for
# the app, for every AAR's package and for the pay SDK, and the resource apk that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
mkdir -p "$unpacked" "$target/classes" "$target/aar-test-classes" "$gen"

res=(-S "$root/src/main/res")
packages=(com.evvinia.unifypay.sdk)
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    classes=$target/classes
    case $name in monitor-*|espresso-*) classes=$target/aar-test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || unzip -q -o "$dir/classes.jar" -d "$classes"; fi
    touch "$dir/.done"
  fi
  # test-only AARs, and the support library that only Glide 3's overloads need, bring no resources
  case $name in monitor-*|espresso-*|support-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra"
