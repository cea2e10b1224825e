"""Fixed copies of the AAR libraries' res folders, so that Debian's aapt (v1) reads them."""
import os, re, shutil


def fix_res_dir(res):
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            # format= on an android: attr (aapt v1 takes it for a new definition)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            if os.path.basename(root).startswith("layout"):
                # @id/x used before its @+id/x
                fixed = re.sub(r'"@id/', '"@+id/', fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(fixed)


def prepare(libraries, fixed_root):
    """libraries: [(name, res_dir)]; returns the res dirs to pass to aapt, in order."""
    out = []
    for name, res in libraries:
        dest = os.path.join(fixed_root, name)
        stamp = os.path.join(dest, ".fixed")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(res):
            shutil.rmtree(dest, ignore_errors=True)
            shutil.copytree(res, dest)
            fix_res_dir(dest)
            open(stamp, "w").close()
        out.append(dest)
    return out
