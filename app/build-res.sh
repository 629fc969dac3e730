#!/usr/bin/env bash
# Android resources for the Robolectric tests, built with Debian's aapt2 against Debian's
# framework-res.apk (API 29). Run by exec-maven-plugin in generate-sources. Arguments:
#   $1 project root  $2 target dir  $3 app package  $4 framework-res.apk  $5 android-all jar
#   $6 unpacked AARs (android-libs/target/aars)  $7 other R packages of the sources, comma-separated
# Reads : src/main/AndroidManifest.xml, src/main/res, src/main/assets (if any),
#         $6/<group path>/<artifact>/<version>/{AndroidManifest.xml,res,assets}
# Writes: target/android/resources.ap_          the linked resources (what Robolectric loads)
#         target/generated-sources/r/**/R.java  R of the app and of every library package
#         target/generated-test-resources/android/com/android/tools/test_config.properties
# Needs : bash, aapt2, perl (Debian's perl-base is always there), javap (the JDK)
set -euo pipefail
base=$1 target=$2 pkg=$3 framework=$4 android_all=$5 aars=$6 extra_r=${7:-}
aapt2=${AAPT2:-aapt2}
out=$target/android
gen=$target/generated-sources/r
cfg=$target/generated-test-resources/android/com/android/tools
command -v "$aapt2" >/dev/null || { echo "build-res.sh: no $aapt2; apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "build-res.sh: no $framework; apt-get install android-framework-res" >&2; exit 1; }
[ -f "$android_all" ] || { echo "build-res.sh: no android-all jar at '$android_all'" >&2; exit 1; }
rm -rf "$out" "$gen" "$cfg"
mkdir -p "$out/compiled" "$out/res" "$gen" "$cfg"

# 1. copy the res/ of each library that has resources to target/android/res/<group_artifact_version>,
#    and note the package and R.txt of each library whose code has an R class
names=() rlibs=() assets=()
while IFS= read -r manifest; do
  dir=${manifest%/AndroidManifest.xml}
  libpkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  [ -s "$dir/R.txt" ] && rlibs+=("$libpkg" "$dir/R.txt")
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ] || continue
  name=${dir#"$aars"/}; name=${name//\//_}
  cp -r "$dir/res" "$out/res/$name"
  names+=("$name")
done < <(find "$aars" -name AndroidManifest.xml | sort)
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")

# 2. Debian's aapt2 (Android 10) predates <macro> resources (material 1.12 has 375 of them):
#    expand them the way a newer aapt2 does, by putting each macro's text where @macro/NAME is used.
perl -e '
  use strict; use File::Find;
  my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, @ARGV);
  my %macro;
  for my $f (@files) { local $/; open my $h, "<", $f or die; my $t = <$h>;
    while ($t =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) {
      my ($n, $b) = ($1, $2);
      die "build-res.sh: macro $n in $f holds markup; plain substitution would be wrong\n" if $b =~ /[<>"&]/;
      $macro{$n} = $b; } }
  for my $f (@files) { local $/; open my $h, "<", $f or die; my $t = <$h>; my $o = $t;
    $t =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>[ \t]*\n?//gs;
    $t =~ s{\@macro/([\w.]+)}{ exists $macro{$1} ? $macro{$1} : die "no macro $1 in $f\n" }ge;
    if ($t ne $o) { open my $w, ">", $f or die; print $w $t; } }
  print "build-res.sh: expanded ", scalar(keys %macro), " <macro> resources\n";
' "$out/res"

# 2b. The value "always" of android:windowLayoutInDisplayCutoutMode came in API 30 (core-splashscreen's
#     values-v30); Debian's framework-res (API 29) knows the attribute without it. The item only sets
#     how a display cutout is laid out, so it is left out.
find "$out/res" -path '*values-v30*' -name '*.xml' -print0 | xargs -0 perl -0pi -e 's#[ \t]*<item name="android:windowLayoutInDisplayCutoutMode">always</item>\n##g'

# 3. Framework resources newer than API 29 (android:lStar of API 31, @android:color/system_* of
#    API 31 and 34, used by androidx.core and material) are not in framework-res.apk. Declare the
#    ones the resources use in a small extra "android" package, with the ids that android-all's
#    android.R gives them, and link against it too: the compiled resources then hold the real ids,
#    and at run time Robolectric's own SDK 35 framework resources answer them. Nothing is dropped.
"$aapt2" dump resources "$framework" \
  | perl -ne 'print "$1\n" if /^\s+resource 0x01[0-9a-f]{6} (\S+)/' | sort -u > "$out/framework-29.txt"
find "$out/res" "$base/src/main/res" -name '*.xml' -print0 | xargs -0 perl -ne '
  print "$1/$2\n"   while /\@android:(\w+)\/([\w.]+)/g;
  print "attr/$1\n" while /\?android:(?:attr\/)?([\w.]+)/g;
  print "attr/$1\n" while /<(?:item|attr)\s+name="android:([\w.]+)"/g;
  print "attr/$1\n" while /\sandroid:(\w+)\s*=/g;
  print "style/$1\n" while /parent="android:([\w.]+)"/g;
' | sort -u > "$out/framework-used.txt"
comm -23 "$out/framework-used.txt" "$out/framework-29.txt" > "$out/framework-missing.txt"
extra=()
if [ -s "$out/framework-missing.txt" ]; then
  types=$(cut -d/ -f1 "$out/framework-missing.txt" | sort -u)
  javap -constants -classpath "$android_all" $(for t in $types; do printf 'android.R$%s ' "$t"; done) \
    > "$out/android-R.txt"
  mkdir -p "$out/android-extra/res/values"
  perl -e '
    use strict;
    my ($missing, $r, $dir) = @ARGV;
    my %format = (lStar => "float", windowOptOutEdgeToEdgeEnforcement => "boolean",
      windowSplashScreenAnimatedIcon => "reference", windowSplashScreenAnimationDuration => "integer",
      windowSplashScreenBackground => "color", windowSplashScreenIconBackgroundColor => "color",
      windowSplashScreenBrandingImage => "reference"); # value types aapt2 must know
    my %id; my $type;
    open my $h, "<", $r or die;
    while (<$h>) {
      $type = $1 if /class android\.R\$(\w+)/;
      $id{"$type/$1"} = $2 if /public static final int (\w+) = (-?\d+);/;
    }
    open my $v, ">", "$dir/values.xml" or die; open my $p, ">", "$dir/public.xml" or die;
    print $v "<resources>\n"; print $p "<resources>\n";
    my $bad = 0;
    open my $m, "<", $missing or die;
    while (<$m>) {
      chomp; my ($t, $n) = split m{/};
      (my $field = $n) =~ s/\./_/g;
      my $i = $id{"$t/$field"};
      if (!defined $i) { print STDERR "build-res.sh: android:$t/$n is not in android-all either\n"; $bad = 1; next; }
      if    ($t eq "attr")  { my $f = $format{$n} or do { print STDERR "build-res.sh: give android:attr/$n a format in build-res.sh\n"; $bad = 1; next };
                              print $v "  <attr name=\"$n\" format=\"$f\"/>\n"; }
      elsif ($t eq "color") { print $v "  <color name=\"$n\">#ff000000</color>\n"; }
      elsif ($t eq "dimen") { print $v "  <dimen name=\"$n\">0dp</dimen>\n"; }
      elsif ($t eq "style") { print $v "  <style name=\"$n\"/>\n"; }
      elsif ($t eq "string"){ print $v "  <string name=\"$n\"></string>\n"; }
      elsif ($t eq "integer"){print $v "  <integer name=\"$n\">0</integer>\n"; }
      elsif ($t eq "bool")  { print $v "  <bool name=\"$n\">false</bool>\n"; }
      elsif ($t eq "drawable"){print $v "  <drawable name=\"$n\">#00000000</drawable>\n"; }
      elsif ($t eq "id")    { print $v "  <item type=\"id\" name=\"$n\"/>\n"; }
      else { print STDERR "build-res.sh: no stand-in for android:$t/$n\n"; $bad = 1; next; }
      printf $p "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $n, $i;
    }
    print $v "</resources>\n"; print $p "</resources>\n";
    exit $bad;
  ' "$out/framework-missing.txt" "$out/android-R.txt" "$out/android-extra/res/values"
  printf '<manifest package="android"/>\n' > "$out/android-extra/AndroidManifest.xml"
  "$aapt2" compile --dir "$out/android-extra/res" -o "$out/compiled/android-extra.zip"
  "$aapt2" link --manifest "$out/android-extra/AndroidManifest.xml" \
    -o "$out/android-extra.apk" "$out/compiled/android-extra.zip"
  extra=(-I "$out/android-extra.apk")
  echo "build-res.sh: $(wc -l < "$out/framework-missing.txt") framework resources newer than API 29 declared in target/android/android-extra.apk"
fi

# 4. compile each library's res/ on its own (their values/values.xml would clash otherwise), then the app's
overlays=()
for name in "${names[@]}"; do
  "$aapt2" compile --dir "$out/res/$name" -o "$out/compiled/$name.zip"
  overlays+=(-R "$out/compiled/$name.zip")
done
"$aapt2" compile --dir "$base/src/main/res" -o "$out/compiled/app.zip"

# 5. link: libraries as overlays in a fixed order, the app last so that its resources win
"$aapt2" link \
  -I "$framework" "${extra[@]}" \
  --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay \
  "${overlays[@]}" -R "$out/compiled/app.zip" \
  "${assets[@]}" \
  --output-text-symbols "$out/R.txt" \
  -o "$out/resources.ap_"

# 6. R classes with the ids of the linked table: the app's with every symbol, each library's with
#    the symbols its own R.txt lists (as the Android Gradle plugin does; aapt2 --extra-packages would
#    write every symbol into every one of ~60 packages, 111 MB of Java); the other R packages of the
#    sources ($7) get every symbol, as the app's
perl -e '
  use strict;
  my ($final, $gen, $app, $extra, @libs) = @ARGV;
  sub parse { my ($f) = @_; my (%v, @k); open my $h, "<", $f or die "$f: $!";
    while (<$h>) {
      if (/^int\[\] styleable (\w+) \{\s*(.*?)\s*\}/) { push @k, "styleable/$1\[\]"; $v{"styleable/$1\[\]"} = $2; }
      elsif (/^int (\w+) (\w+) (\S+)/) { push @k, "$1/$2"; $v{"$1/$2"} = $3; } }
    return (\%v, \@k); }
  my ($val, $all) = parse($final);
  my $missing = 0;
  sub write_r { my ($pkg, $keys) = @_; my %by;
    for my $k (@$keys) { my ($t, $n) = split m{/}, $k, 2;
      if (!exists $val->{$k}) { $missing++; next; }
      push @{$by{$t}}, $n =~ /\[\]$/ ? "public static final int[] ${\ substr($n,0,-2)} = { $val->{$k} };"
                                      : "public static final int $n = $val->{$k};"; }
    (my $dir = "$gen/$pkg") =~ s{\.}{/}g; system("mkdir", "-p", $dir) == 0 or die;
    open my $w, ">", "$dir/R.java" or die;
    print $w "package $pkg;\n\npublic final class R {\n  private R() {}\n";
    for my $t (sort keys %by) { print $w "  public static final class $t {\n    private $t() {}\n";
      print $w "    $_\n" for @{$by{$t}}; print $w "  }\n"; }
    print $w "}\n"; }
  write_r($app, $all);
  my %done = ($app => 1);
  for my $p (split /,/, $extra) { write_r($p, $all); $done{$p} = 1; }
  while (my ($pkg, $rtxt) = splice(@libs, 0, 2)) {
    my ($v, $k) = parse($rtxt); my %seen;
    if ($done{$pkg}) { next; } $done{$pkg} = 1;
    write_r($pkg, [grep { !$seen{$_}++ } @$k]); }
  print "build-res.sh: R classes for ", scalar(keys %done), " packages",
        ($missing ? "; left out $missing symbols that a library R.txt lists but the linked table lacks" : ""), "\n";
' "$out/R.txt" "$gen" "$pkg" "$extra_r" "${rlibs[@]}"

# 6. tell Robolectric where they are (read by org.robolectric.internal.DefaultManifestFactory)
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
echo "build-res.sh: linked the res/ of ${#names[@]} libraries and of the app into $out/resources.ap_"
