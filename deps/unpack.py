#!/usr/bin/env python3
"""Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
target/classes, the rest (res, assets, AndroidManifest.xml, R.txt) into target/aar/<name>/.
The old support libraries go first, so that the AndroidX copies of the classes they share win."""
import os, shutil, sys, zipfile

target = sys.argv[1]
aars, classes, out = (os.path.join(target, d) for d in ("aars", "classes", "aar"))
names = sorted((n for n in (os.listdir(aars) if os.path.isdir(aars) else []) if n.endswith(".aar")),
               key=lambda n: (not n.startswith("com.android.support"), n))
# RxBinding 2's support modules and the swipe layout are built against the support library; the app
# uses AndroidX and Material (as Jetifier would, their class references get the AndroidX names).
JETIFIED = ("rxbinding", "swipelayout")
JETIFY = [("android/support/annotation/", "androidx/annotation/"),
          ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
          ("android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"),
          ("android/support/v4/widget/SimpleCursorAdapter", "androidx/cursoradapter/widget/SimpleCursorAdapter"),
          ("android/support/v4/widget/CursorAdapter", "androidx/cursoradapter/widget/CursorAdapter"),
          ("android/support/v4/view/", "androidx/core/view/"),
          ("android/support/v7/widget/", "androidx/appcompat/widget/"),
          ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout")] + [
    ("android/support/design/widget/" + c, "com/google/android/material/%s/%s" % (p, c)) for c, p in (
        ("TabLayout", "tabs"), ("TextInputLayout", "textfield"), ("Snackbar", "snackbar"),
        ("BaseTransientBottomBar", "snackbar"), ("AppBarLayout", "appbar"), ("NavigationView", "navigation"),
        ("BottomNavigationView", "bottomnavigation"), ("FloatingActionButton", "floatingactionbutton"),
        ("SwipeDismissBehavior", "behavior"))]


def jetify(data):
    """The class file with the JETIFY names replaced in its constant pool's UTF-8 entries."""
    out, i = [data[:10]], 10
    count = int.from_bytes(data[8:10], "big")
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + len(text).to_bytes(2, "big") + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b"".join(out)


stamp = os.path.join(target, ".unpacked")
if os.path.exists(stamp) and open(stamp).read() == "\n".join(names) and all(
        os.path.getmtime(os.path.join(aars, n)) <= os.path.getmtime(stamp) for n in names + [__file__]):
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
                        if any(j in name for j in JETIFIED) and entry.endswith(".class"):
                            path = os.path.join(classes, entry)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            with open(path, "wb") as out_file:
                                out_file.write(jetify(jar.read(entry)))
                        else:
                            jar.extract(entry, classes)
with open(stamp, "w") as f:
    f.write("\n".join(names))
