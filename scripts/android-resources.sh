#!/bin/bash
# Unpacks the support AARs onto the class paths and makes R.java and the resource apk with aapt.
# Called by Maven in generate-sources with the build directory; reads the AAR lists that
# maven-dependency-plugin wrote in initialize.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"
android="$target/android"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$android/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# unpack AAR_LIST CLASSES_DIR: each AAR in its own folder (group name too: two share a file name)
unpack() {
    while read -r aar; do
        [ -n "$aar" ] || continue
        dir="$android/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)"
        if [ ! -d "$dir" ]; then
            unzip -qo "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
            done
        fi
        echo "$dir"
    done < "$1"
}

{ tr ':' '\n' < "$android/compile-aars.txt"; echo; } > "$android/compile.list"
{ tr ':' '\n' < "$android/test-aars.txt"; echo; } | grep -v -x -F -f "$android/compile.list" > "$android/test-only.list" || true
compile_dirs=$(unpack "$android/compile.list" "$target/classes")
unpack "$android/test-only.list" "$target/test-classes" > /dev/null

res_args=(-S "$base/src/main/res" -S "$base/stubs/res")
packages="com.facebook.ads:com.wang.avi:com.theartofdev.edmodo.cropper"
for dir in $compile_dirs; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" -A "$base/src/main/assets" \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$android/resources.ap_"
