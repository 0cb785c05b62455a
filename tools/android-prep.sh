#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes onto the class paths and
# compiles src/main/res with every AAR's res through Debian's aapt into target/resources.ap_ and
# R.java (plus R2.java) for each package the code names.
set -euo pipefail; cd "$(dirname "$0")/.."; T=target
xzip() { local s; s=$(realpath "$1"); if command -v unzip >/dev/null; then unzip -qo "$s" -d "$2"; else (cd "$2" && jar xf "$s"); fi; }
rm -rf $T/aar; mkdir -p $T/aar $T/classes $T/test-classes
for sc in main test; do for f in $T/aar-files/$sc/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n; [ -d "$d" ] || { mkdir -p "$d"; xzip "$f" "$d"; }
  [ $sc = test ] && [ -f $T/aar-files/main/$n.aar ] && continue
  dst=$T/classes; [ $sc = test ] && dst=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && xzip "$j" "$dst"; done; done; done
RES=(-S src/main/res); PKGS=()
for d in $T/aar/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    RES+=(-S "${d}res")
    find "${d}res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' {} +
    find "${d}res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1); [ -n "$p" ] && PKGS+=("$p")
done
# The app's own R packages (the manifest's package gets its R anyway).
OWN=(com.cyteza.app.modules.main com.cyteza.app.common.base com.cyteza.app.common.ui com.cyteza.app.common.im com.tencent.qcloud.tim.uikit
  com.cyteza.app.common.launcher com.cyteza.app.common.login com.cyteza.app.common.mall com.cyteza.app.common.mlvb)
EXTRA=$(IFS=:; echo "${PKGS[*]}:${OWN[*]}")
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
A=(-A src/main/assets); [ -d src/main/assets ] || A=()
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$EXTRA"
for p in "${OWN[@]}"; do
  f=$T/generated-sources/r/${p//.//}/R.java
  sed 's/public final class R {/public final class R2 {/' "$f" > "${f%R.java}R2.java"
done
rm -rf $T/aar-files   # no stale AARs next build
