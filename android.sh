# Run by Maven in generate-sources (argument: the build directory), after maven-dependency-plugin listed the AARs:
#  1. unpacks each AAR and puts its classes.jar (+ libs/*.jar) into classes (test-scope AARs into test-classes);
#  2. aapt: R.java with constant ids for the app package and every library package with resources,
#     plus the compiled resource apk resources.ap_;
#  3. Robolectric's com/android/tools/test_config.properties.
set -eu
T=${1:-$PWD/target}; A=$T/aar; R=$T/generated-sources/r; M=$T/AndroidManifest.xml
rm -rf "$A" "$R"; mkdir -p "$A" "$R" "$T/classes" "$T/test-classes/com/android/tools"
S=""; P=""
for line in $(sed -n 's|^ *[^ ]*:aar:.*:\([a-z]*\):\(/.*\.aar\).*$|\1=\2|p' "$T/aars.txt"); do
  scope=${line%%=*}; aar=${line#*=}; d=$A/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi; done
  [ "$scope" = test ] && continue
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then S="$S -S $d/res"; fi
  if [ -s "$d/R.txt" ] || [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"; fi
done
# Robolectric reads targetSdkVersion from this text manifest (not from the apk), so it carries <uses-sdk>.
cp src/main/AndroidManifest.xml "$M"
if [ -d src/main/assets ]; then S="$S -A src/main/assets"; fi
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M "$M" -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" -J "$R" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$M" "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
