#!/usr/bin/env python3
"""Prepares the app module's sources and resources (run by Maven in generate-sources).

- target/src: src/main/java minus the patterns of exclusions.txt, plus stubs/java (the stand-ins).
- aapt (Debian's, v1) over the manifest, src/main/res and the AARs' res (fixed copies, see aarres.py):
  R classes for the app package, for every package whose R the sources import and for each AAR's
  package, into target/generated-sources/r, and the resources APK target/resources.ap_.
- target/generated-sources/synthetic: the kotlinx.android.synthetic accessors the sources import,
  written from the layouts.
- target/generated-test-resources/com/android/tools/test_config.properties for Robolectric.
- stubs/native/*.c: the native library stand-in, built with gcc into target/native.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ROOT, TARGET = (os.path.abspath(p) for p in sys.argv[1:3])
APP_PACKAGE = "com.dradario.karaoke"
JAVA = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs/java")
MAIN = os.path.join(ROOT, "src/main")
SRC, GEN = os.path.join(TARGET, "src"), os.path.join(TARGET, "generated-sources")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))


def exclusions():
    patterns = []
    with open(os.path.join(ROOT, "exclusions.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def excluded(rel, patterns):
    for p in patterns:
        if p.endswith("/") and rel.startswith(p) or fnmatch.fnmatchcase(rel, p):
            return True
    return False


def sync_tree(pairs, dest):
    """Copies (src_root, rel) pairs into dest, keeping unchanged files, removing stale ones."""
    wanted = set()
    for root, rel in pairs:
        wanted.add(rel)
        s, d = os.path.join(root, rel), os.path.join(dest, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    for root, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(root, f))


def sources():
    patterns = exclusions()
    pairs = []
    for base in (JAVA, STUBS):
        for root, _, files in os.walk(base):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(root, f), base)
                if base == JAVA and excluded(rel, patterns):
                    continue
                pairs.append((base, rel))
    sync_tree(pairs, SRC)
    return [os.path.join(SRC, rel) for _, rel in pairs]


def read(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        return f.read()


def aar_dirs():
    out = os.path.join(ROOT, "deps/target/aar")
    return [os.path.join(out, d) for d in sorted(os.listdir(out))] if os.path.isdir(out) else []


def manifest_package(path):
    return ET.parse(path).getroot().get("package")


def resources(files):
    gen_r = os.path.join(GEN, "r")
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    imported = set()
    committed_r = set()
    for path in files:
        text = read(path)
        imported.update(re.findall(r"^import\s+([\w.]+)\.R\b\s*;?\s*$", text, re.M))
        # R of the file's own package, used without an import
        package = re.search(r"^package\s+([\w.]+)", text, re.M)
        if package and not re.search(r"^import\s+[\w.]+\.R\b", text, re.M) and re.search(r"(?<![\w.])R\.\w+\.\w", text):
            imported.add(package.group(1))
        if os.path.basename(path) == "R.java":
            committed_r.add(os.path.dirname(os.path.relpath(path, SRC)).replace(os.sep, "."))
    assets, packages = [], set()
    app_res = os.path.join(MAIN, "res")
    if os.path.isdir(os.path.join(MAIN, "assets")):
        assets.append(os.path.join(MAIN, "assets"))
    import aarres
    fixed_root = os.path.join(TARGET, "aar-res")
    libraries = []
    for d in aar_dirs():
        manifest = os.path.join(d, "AndroidManifest.xml")
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.add(manifest_package(manifest))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            libraries.append((os.path.basename(d), os.path.join(d, "res")))
        if os.path.isdir(os.path.join(d, "assets")):
            assets.append(os.path.join(d, "assets"))
    res_dirs = aarres.prepare(app_res if os.path.isdir(app_res) else None, libraries, fixed_root)
    packages |= imported
    packages -= committed_r | {APP_PACKAGE}
    merged_assets = os.path.join(TARGET, "assets")
    os.makedirs(merged_assets, exist_ok=True)
    pairs = []
    seen = set()
    for a in assets:
        for root, _, fs in os.walk(a):
            for f in fs:
                rel = os.path.relpath(os.path.join(root, f), a)
                if rel not in seen:
                    seen.add(rel)
                    pairs.append((a, rel))
    sync_tree(pairs, merged_assets)
    manifest = os.path.join(MAIN, "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", merged_assets, "-I", FRAMEWORK, "-J", gen_r, "-F", os.path.join(TARGET, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(packages))]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    return manifest


VIEW_PACKAGES = {"View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view",
                 "TextureView": "android.view", "WebView": "android.webkit", "include": "android.view",
                 "merge": "android.view"}


def view_class(tag):
    if "." in tag:
        return tag
    return VIEW_PACKAGES.get(tag, "android.widget") + "." + ("View" if tag in ("include", "merge") else tag)


def layout_ids(layout, ids):
    """The ids of a layout's views, with those of the layouts it includes."""
    for c in sorted(glob.glob(os.path.join(MAIN, "res/layout*", layout + ".xml"))):
        for el in ET.parse(c).getroot().iter():
            vid = el.get(ANDROID_NS + "id")
            if vid and vid.startswith("@+id/") and el.tag not in ("fragment", "requestFocus"):
                ids.setdefault(vid[5:], view_class(el.tag))
            if el.tag == "include" and el.get("layout", "").startswith("@layout/"):
                layout_ids(el.get("layout")[len("@layout/"):], ids)
    return ids


def synthetic(files):
    out = os.path.join(GEN, "synthetic")
    shutil.rmtree(out, ignore_errors=True)
    wanted = set()
    for path in files:
        if path.endswith(".kt"):
            wanted.update(re.findall(r"^import kotlinx\.android\.synthetic\.main\.(\w+)(\.view)?\.", read(path), re.M))
    for layout, view in sorted(wanted):
        ids = layout_ids(layout, {})
        package = "kotlinx.android.synthetic.main." + layout + view
        if view:
            receivers = [("android.view.View", "findViewById")]
        else:
            receivers = [("android.app.Activity", "findViewById"), ("android.app.Dialog", "findViewById"),
                          ("androidx.fragment.app.Fragment", "view!!.findViewById")]
        lines = ["// Generated by app/prepare.py from res/layout/%s.xml (kotlinx.android.synthetic)." % layout,
                 "@file:Suppress(\"UNCHECKED_CAST\")", "package " + package, ""]
        for name, cls in sorted(ids.items()):
            for receiver, call in receivers:
                lines.append("val %s.%s: %s get() = %s<%s>(%s.R.id.%s)" % (receiver, name, cls, call, cls, APP_PACKAGE, name))
        path = os.path.join(out, package.replace(".", "/"), "Synthetic.kt")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("\n".join(lines) + "\n")
    os.makedirs(out, exist_ok=True)


def native():
    c_files = sorted(glob.glob(os.path.join(ROOT, "stubs/native/*.c")))
    if not c_files:
        return
    out = os.path.join(TARGET, "native")
    os.makedirs(out, exist_ok=True)
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    include = os.path.join(java_home, "include")
    cmd = ["gcc", "-shared", "-fPIC", "-O1", "-I", include, "-I", os.path.join(include, "linux"),
           "-o", os.path.join(out, "libkaraoke-native.so")] + c_files
    subprocess.run(cmd, check=True)


def test_config(manifest):
    d = os.path.join(TARGET, "generated-test-resources/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    files = sources()
    manifest = resources(files)
    synthetic(files)
    native()
    test_config(manifest)
