#!/usr/bin/env python3
"""Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
target/classes, the rest (res, assets, AndroidManifest.xml, R.txt) into target/aar/<name>/."""
import os, shutil, sys, zipfile

target = sys.argv[1]
aars, classes, out = (os.path.join(target, d) for d in ("aars", "classes", "aar"))
os.makedirs(classes, exist_ok=True)
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(out, name[:-4])
    stamp = os.path.join(dest, ".unpacked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(aars, name)):
        continue
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        aar.extractall(dest)
    for root, _, files in os.walk(dest):
        for f in files:
            if f.endswith(".jar") and (f == "classes.jar" or os.path.basename(root) == "libs"):
                with zipfile.ZipFile(os.path.join(root, f)) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.startswith("META-INF/") and not (entry.endswith(".kotlin_module") or entry.startswith("META-INF/services/")):
                            continue
                        jar.extract(entry, classes)
    open(stamp, "w").close()
