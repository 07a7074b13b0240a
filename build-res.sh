#!/usr/bin/env bash
# Run by the build (antrun): Maven puts no AAR on a class path, so each AAR is unzipped in its own
# folder, its jars into the class path, and Debian's aapt makes R and the resource apk
# (target/resources.ap_) that Robolectric loads, from the app's resources first, then the AARs'.
set -euo pipefail
target=$1 gen=$2
res=()
for kind in main test; do
  classes=$target/classes
  if [ $kind = test ]; then classes=$target/test-classes; fi
  mkdir -p "$classes"
  for aar in "$target"/aar/$kind/*/*.aar; do
    dir=$(dirname "$aar")
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  done
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -A src/main/assets -J "$gen" -F "$target/resources.ap_" \
  --extra-packages android.support.v7.appcompat:com.astuetz.pagerslidingtabstrip:uk.co.belrevan.edgeeffectoverride
