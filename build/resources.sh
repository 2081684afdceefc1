#!/usr/bin/env bash
# Unpacks the aars Maven copied (their classes onto the class paths, their res/ for aapt), then has
# Debian's aapt make R for the app and each library, and the resource table Robolectric reads.
set -euo pipefail
T=target
rm -rf "$T/aars/x" && mkdir -p "$T/aars/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() pkgs=()
for scope in main test; do
    out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
    for aar in "$T"/aars/"$scope"/*.aar; do
        [ -e "$aar" ] || continue
        [ "$scope" = test ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
        d="$T/aars/x/$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            # exit 11: a jar that holds only META-INF
            [ -e "$jar" ] && { unzip -qo "$jar" -d "$out" -x 'META-INF/*' || [ $? = 11 ]; }
        done
        if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            res+=(-S "$d/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        fi
    done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.weldeno.catandfish
PROPS
