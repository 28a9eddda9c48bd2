# Unpacks the aars that Maven copied to target/aar, puts their classes in target/classes, and links
# the app's resources with theirs through Debian's aapt into target/app.ap_, with an R class in each
# aar's package (the app's own R is checked in).
set -e
cd target
res=() pkgs=
for aar in aar/*.aar; do
    d=${aar%.aar}
    unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
    fi
    pkgs+=" $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# Debian's aapt reads an id only as an item of type id.
grep -rl '<id name=' aar/*/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'
mkdir -p r
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J r
for p in $pkgs; do
    mkdir -p "r/$p"
    sed "s/^package .*;/package $p;/" r/R.java > "r/$p/R.java"
done
javac -nowarn -d classes r/*/R.java
