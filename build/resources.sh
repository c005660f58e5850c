#!/usr/bin/env bash
# Build step (pom: generate-sources). Unpacks the AARs that Maven copied to target/aars: their
# classes go to target/classes (androidx.test monitor to target/test-aar-classes), their resources
# are merged with src/main/res by Debian's aapt, which writes the resource package Robolectric reads
# (target/resources.ap_) and the R classes of the app, of the packages in build/r-packages.txt and of
# the libraries.
set -euo pipefail
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
t=${BUILD_DIR:-target}
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=$(grep -v '^#' build/r-packages.txt | tr '\n' ' ')
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$t/aar/$n"
  unzip -q -o "$aar" -d "$d"
  dest="$t/classes"
  [[ $n == monitor-* ]] && dest="$t/test-aar-classes"
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -ac 'android/support/' > /dev/null; then
    # built against the old support library: rename its classes to androidx, as jetifier does
    java -cp "$(ls "$t"/tools/*.jar | tr '\n' ':')" build/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar"
    mv "$d/classes-jetified.jar" "$d/classes.jar"
  fi
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$dest" -x 'META-INF/*'
  [[ $n == monitor-* ]] && continue
  # material is here for classes the refresh layout names (AppBarLayout); none of its views or
  # resources are used
  [[ $n == material-* ]] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # the framework aapt builds against (API 29) has no android:lStar
    # old aapt syntax: no <id> tag, no format on android: attributes
    find "$d/res" -name '*.xml' -path '*/values*' | xargs -r sed -i -e '/android:lStar/d' \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then
    pkgs="$pkgs $pkg"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(echo $pkgs | tr ' ' ':')"
b=$(pwd)
case $t in /*) tt=$t ;; *) tt=$b/$t ;; esac
cat > "$t/test-aar-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$b/src/main/AndroidManifest.xml
android_resource_apk=$tt/resources.ap_
android_merged_assets=$b/src/main/assets
android_custom_package=vch.qfq.raise_chickens
PROPS
