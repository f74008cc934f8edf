#!/bin/bash
# Android resources for a Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin:build-classpath wrote the paths of all AAR dependencies to target/aars.txt):
#  1. unzip each AAR to target/aar/<name>/, its classes.jar (+ libs/*.jar) into target/classes
#  2. make the AARs' res/ acceptable to Debian's aapt 1 + framework-res API 29 (see fix_res)
#  3. aapt2: src/main/res + all AAR res/ -> target/app.ap_ and R.java for the app package;
#     each library package gets an R whose nested classes extend the app's (same ids, tiny source)
set -euo pipefail
cd "$(dirname "$0")"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
GEN=target/generated-sources/aapt
rm -rf target/aar target/fw-extra target/sym "$GEN"
mkdir -p target/aar target/classes target/fw-extra/res/values "$GEN"

fix_res() {
  local r=$1 x
  for x in "$r"/*-v[0-9]*; do                       # qualifiers for API 30+ (android:lStar, @android:color/system_*)
    [ -d "$x" ] && [ "${x##*-v}" -gt 29 ] && rm -rf "$x"
  done
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<dimen name="([^"]*)">([^<]*%)</dimen>|<item name="\1" type="dimen">\2</item>|g' \
    -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
    -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' {} +
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +   # forward @id refs
}

res=(-S src/main/res)
pkgs=()
for aar in $(tr ':' ' ' < target/aars.txt); do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d target/classes
  done
  if [ -d "$d/res" ]; then fix_res "$d/res"; res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done

# aapt2 <macro>s (material >= 1.6): inline their values where they are used
sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' \
  target/aar/*/res/values/values.xml > target/aar/macros.sed 2>/dev/null || true
if [ -s target/aar/macros.sed ]; then
  grep -rl '@macro/' target/aar/*/res | xargs -r sed -i -f target/aar/macros.sed
  sed -i '/<macro name=/d' target/aar/*/res/values/values.xml
fi

# API 31 attribute android:lStar (core >= 1.7 declares it in a styleable) with its real id, as an extra include
cat > target/fw-extra/AndroidManifest.xml <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
cat > target/fw-extra/res/values/values.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
aapt package -f -x -M target/fw-extra/AndroidManifest.xml -S target/fw-extra/res -F target/fw-extra/fw-extra.apk

# aapt2 (Debian's aapt package) links: it keeps the committed numbers, which aapt 1 cannot (attr must be
# its first type there). Each resource that the tables define gets the number the committed R classes
# give it (--stable-ids, made here from the committed R.java files; styles are named with dots in XML
# and with underscores in R).
mkdir -p target/sym/flat
grep -rhoE '<style name="[^"]+"' src/main/res | sed -E 's/<style name="([^"]+)"/\1/' | sort -u > target/sym/styles.txt || true
find src/main/java -name R.java -exec awk '
  /static final class [a-z]+ [{]/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
  match($0, /[A-Za-z_][A-Za-z0-9_]* = 21[0-9][0-9][0-9][0-9][0-9][0-9][0-9][0-9];/) {
    split(substr($0, RSTART, RLENGTH - 1), a, " = "); print t, a[1], a[2] }' {} + | sort -u |
  awk -v pkg="$APP_PKG" 'FILENAME ~ /styles/ { s = $1; gsub(/[.]/, "_", s); style[s] = $1; next }
    { n = ($1 == "style" && ($2 in style)) ? style[$2] : $2; printf "%s:%s/%s = 0x%08x\n", pkg, $1, n, $3 }' \
    target/sym/styles.txt - > target/sym/stable-ids.txt
overlays=()
for r in "${res[@]}"; do
  [ "$r" = -S ] && continue
  f=target/sym/flat/$(echo "$r" | tr '/' '_').flata
  aapt2 compile --dir "$r" -o "$f"
  overlays=(-R "$f" "${overlays[@]}")                  # the first -S (the app's res) wins: linked last
done
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FW" -I target/fw-extra/fw-extra.apk \
  --stable-ids target/sym/stable-ids.txt "${overlays[@]}" --java "$GEN" -o target/app.ap_ \
  2> >(grep -v -e 'entry index(1607) is beyond' -e 'entry count inconsistent' -e "for external package 'android'" >&2)

APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
types=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
