#!/usr/bin/env python3
"""Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
target/classes, the rest (res, assets, AndroidManifest.xml, R.txt) into target/aar/<name>/.
The old support libraries go first, so that the AndroidX copies of the classes they share win."""
import os, shutil, sys, zipfile

target = sys.argv[1]
aars, classes, out = (os.path.join(target, d) for d in ("aars", "classes", "aar"))
names = sorted((n for n in (os.listdir(aars) if os.path.isdir(aars) else []) if n.endswith(".aar")),
               key=lambda n: (not n.startswith("com.android.support"), n))
stamp = os.path.join(target, ".unpacked")
if os.path.exists(stamp) and open(stamp).read() == "\n".join(names) and all(
        os.path.getmtime(os.path.join(aars, n)) <= os.path.getmtime(stamp) for n in names):
    sys.exit(0)
shutil.rmtree(classes, ignore_errors=True)
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes)
for name in names:
    dest = os.path.join(out, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        aar.extractall(dest)
    for root, _, files in os.walk(dest):
        for f in files:
            if f.endswith(".jar") and (f == "classes.jar" or os.path.basename(root) == "libs"):
                with zipfile.ZipFile(os.path.join(root, f)) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.startswith("META-INF/") and not (
                                entry.endswith(".kotlin_module") or entry.startswith("META-INF/services/")):
                            continue
                        jar.extract(entry, classes)
with open(stamp, "w") as f:
    f.write("\n".join(names))
