#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the aars' classes where javac and the tests find them,
# renames androidx lifecycle 2.0.0 to the android.arch names the support library 28 needs, runs aapt once
# to make R and the resource apk, and writes Robolectric's test_config.properties.
# Arguments: the build directory, the ASM classpath.
set -euo pipefail
target=$1
asm=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/res"

unpack() { # aar, classes dir
    local name
    name=$(basename "$1" .aar)
    rm -rf "$target/res/$name"
    mkdir -p "$target/res/$name"
    (cd "$target/res/$name" && unzip -qo "$1" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true)
    if [ -f "$target/res/$name/classes.jar" ]; then
        (cd "$2" && unzip -qo "$target/res/$name/classes.jar" -x 'META-INF/*' || [ $? -eq 11 ])
    fi
}

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    unpack "$aar" "$target/classes"
    name=$(basename "$aar" .aar)
    if [ -d "$target/res/$name/res" ]; then res_args+=(-S "$target/res/$name/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/res/$name/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/aar-test/*.aar; do
    [ -e "$target/aar/$(basename "$aar")" ] && continue
    unpack "$aar" "$target/test-classes"
done

# androidx lifecycle / arch core 2.0.0 -> android.arch.*
mkdir -p "$target/androidx-classes"
for dep in "$target"/androidx/*; do
    case "$dep" in
        *.aar) (cd "$target/androidx-classes" && unzip -qo "$dep" classes.jar && unzip -qo classes.jar 'androidx/*' && rm classes.jar) ;;
        *.jar) (cd "$target/androidx-classes" && unzip -qo "$dep" 'androidx/*') ;;
    esac
done
java -cp "$asm" "$base/build/Rename.java" "$target/androidx-classes" "$target/classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.bririlin.search
PROPS
