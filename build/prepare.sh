#!/usr/bin/env bash
# Unpacks the AARs and jars that maven-dependency-plugin copied to target/deps, puts their classes
# on the compile and test classpaths, and runs Debian's aapt to make R and the resource apk that
# Robolectric reads (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar $T/generated-sources/r

if [ ! -f $T/aar/.unpacked ] || [ pom.xml -nt $T/aar/.unpacked ]; then
  for f in $T/deps/main/*.jar; do unzip -qo "$f" -x "META-INF/*" -d $T/classes 2>/dev/null || true; done
  for f in $T/deps/main/*.aar $T/deps/test/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    case "$f" in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x "META-INF/*" -d "$out" 2>/dev/null || true
    # This aapt rejects <id name="x"/> in values; the same entry as an item passes.
    for v in "$d"/res/values/values.xml; do
      [ -f "$v" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$v"
    done
  done
  touch $T/aar/.unpacked
fi

res_args=() pkgs=()
for d in $T/aar/*/; do
  case "$d" in *monitor*) continue ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")

gen=$T/r-new
rm -rf $gen; mkdir -p $gen
aapt package -f -m --auto-add-overlay \
  -J $gen \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets -A stubs/assets \
  -I $FRAMEWORK \
  -F $T/app.ap_.new \
  --extra-packages "$extra"
# Only changed R files are replaced, so an unchanged tree keeps its sources as they were.
(cd $gen && find . -name R.java) | while read -r f; do
  cmp -s "$gen/$f" "$T/generated-sources/r/$f" || { mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$gen/$f" "$T/generated-sources/r/$f"; }
done
mv -f $T/app.ap_.new $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velritec.particlevideomaker
PROPS
