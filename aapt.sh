#!/usr/bin/env bash
# Makes R (for the app and for each unpacked AAR's package) and the resource APK that Robolectric reads.
set -eu
res=() packages=()
for manifest in $(find target/aar -name AndroidManifest.xml -not -path 'target/aar/androidx/*' | sort); do
    dir=$(dirname "$manifest")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=($(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2))
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app.ap_
