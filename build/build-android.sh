#!/usr/bin/env bash
# Android "build glue" for a Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:copy-dependencies put every AAR into target/aar).
#  1. unzip every AAR; put classes.jar (+ libs/*.jar) contents into target/classes
#  2. stage each AAR's res/, rewriting only what Debian's aapt (API 29) cannot parse
#  3. aapt2 compile+link: app res + all library res -> R.java for app + every library package,
#     resources.ap_ for Robolectric
#  4. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
APP_PKG=${2:?app package}
T=$BASE/target
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
U=$T/aar-unpacked
A=$T/android
RGEN=$T/generated-sources/r

command -v "$AAPT2" >/dev/null || { echo "missing $AAPT2: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$U" "$A" "$RGEN"
mkdir -p "$U" "$A/res" "$A/assets" "$RGEN" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=()
pkgs=()
shopt -s nullglob
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$U/$n
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$A/res/$n"
    res_dirs+=("$A/res/$n")
  fi
done

# --- rewrites for aapt 10 (framework-res API 29) -------------------------------------
# android:lStar (API 31, declared by androidx.core >= 1.7 in the ColorStateListItem styleable):
# declare an app-level attr literally named "android_lStar" instead. aapt names the styleable
# index field <Styleable>_<attr> with ':' -> '_', so the generated field stays
# R.styleable.ColorStateListItem_android_lStar, which core's ColorStateListInflaterCompat reads.
mkdir -p "$A/res-compat/values"
cat > "$A/res-compat/values/aapt_compat_attrs.xml" <<'EOF'
<?xml version="1.0" encoding="utf-8"?>
<resources>
  <attr name="android_lStar" format="float"/>
</resources>
EOF
python3 "$BASE/build/rewrite-res.py" "$A/res"
if [ -n "${EXTRA_REWRITES:-}" ]; then bash -c "$EXTRA_REWRITES" _ "$A/res"; fi

# --- manifest (not merged; the app's own) ----------------------------------------------
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A/assets/"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# aapt (v1) rejects res/navigation ("invalid resource directory name"), so use aapt2 from the
# same Debian package: compile each res dir to a .flata, then link with the libraries as
# overlays (dependency order does not matter much) and the app's res last (highest priority).
C=$A/compiled; mkdir -p "$C"
overlays=()
for r in "${res_dirs[@]}"; do
  n=$(basename "$r")
  "$AAPT2" compile --dir "$r" -o "$C/$n.flata"
  overlays+=(-R "$C/$n.flata")
done
"$AAPT2" compile --dir "$A/res-compat" -o "$C/zz-res-compat.flata"
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$C/zz-app.flata"
set -x
"$AAPT2" link -o "$A/resources.ap_" \
  -I "$FRAMEWORK" \
  --manifest "$A/AndroidManifest.xml" \
  --auto-add-overlay \
  "${overlays[@]}" -R "$C/zz-res-compat.flata" -R "$C/zz-app.flata" \
  -A "$A/assets" \
  --java "$RGEN" \
  --extra-packages "$extra" \
  --output-text-symbols "$A/R.txt"
set +x

# --- check: every symbol a library's R.txt promises exists in the generated table -------
awk '{print $2" "$3}' "$A/R.txt" | sort -u > "$A/all.sym"
missing=0
for rtxt in "$U"/*/R.txt; do
  m=$(awk '{print $2" "$3}' "$rtxt" | sort -u | comm -23 - "$A/all.sym")
  if [ -n "$m" ]; then
    echo "MISSING in $(basename "$(dirname "$rtxt")"):"; echo "$m" | sed 's/^/   /'
    missing=$((missing + $(echo "$m" | wc -l)))
  fi
done
echo "R symbol check: $missing missing"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$A/AndroidManifest.xml
android_merged_assets=$A/assets
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android glue done: $(ls "$T"/aar/*.aar | wc -l) AARs, $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
