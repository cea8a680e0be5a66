#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the support library's AARs onto the class paths,
# builds R and the resource apk with aapt, and points Robolectric at that apk.
# Argument: the framework-res.apk that aapt links against.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
target=target
unpacked=$target/aars/unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res=() packages=()
for aar in "$target"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "${unpacked:?}/$name"
    unzip -q -o "$aar" -d "$unpacked/$name"
    for jar in "$unpacked/$name"/classes.jar "$unpacked/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    if [ -d "$unpacked/$name/res" ] && [ -n "$(ls -A "$unpacked/$name/res")" ]; then
        res+=(-S "$unpacked/$name/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/$name/AndroidManifest.xml" | head -n 1)")
done

# Robolectric's own AARs (androidx.test) are needed by the tests only.
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] && continue
    name=$(basename "$aar" .aar)
    rm -rf "${unpacked:?}/$name"
    unzip -q -o "$aar" classes.jar -d "$unpacked/$name"
    unzip -q -o "$unpacked/$name/classes.jar" -x 'META-INF/*' -d "$target/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$(pwd)/$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
