"""Fixed copies of the AAR libraries' res folders (prepare), made acceptable to Debian's aapt v1 (API-29 framework-res).

fix_res_dir(res_dir)  edits ONE unpacked copy in place:
  - values*/: `format=` (and enum/flag children) dropped from `android:` attrs inside
    <declare-styleable> (aapt v1: "Attribute "android:x" has already been defined");
  - values*/: <id name="x"/> (also <id name="x">...</id>) -> <item type="id" name="x"/>
    (aapt v1: "Found tag id where item is expected");
  - layout/menu/xml/...: "@id/x" -> "@+id/x" (an id referenced before its @+id declaration).
order_res_dirs(pairs)  pairs = [(id, res_dir), ...], id = "groupId:artifactId", "artifactId" or
  the AAR file stem ("appcompat-v7-28.0.0", "com.android.support.design-28.0.0"):
  returns the pairs with the old support-library (com.android.support*, android.support.*)
  dirs moved last (aapt: first -S wins; it parses the last -S first), and edits those support
  dirs in place: every attr that a non-support dir also defines is dropped where the support
  dir defines it at top level and becomes a bare reference (<attr name="x"/>) inside its
  <declare-styleable>s, so the AndroidX/Material definition is the one aapt keeps
  (aapt v1: "Attribute "x" already defined with incompatible format").
  Pass the app's own res dir too (e.g. ("app", "src/main/res"), first): it is never edited, and
  its attrs count as defined.  Run fix_res_dir on every AAR copy first.  Leaving the support res
  out breaks support widgets at run time.
"""
import os
import re
import shutil

_VALUES = re.compile(r'^values(-.*)?$')
# an <attr .../> or <attr ...>...</attr> element (attrs do not nest)
_ATTR = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr\s*>)', re.S)
_NAME = re.compile(r'\bname\s*=\s*"([^"]+)"')
_FORMAT = re.compile(r'\s+format\s*=\s*"[^"]*"')
_STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable\s*>)', re.S)
_ID_TAG = re.compile(r'<id\b([^>]*?)(?:/>|>.*?</id\s*>)', re.S)

_SUPPORT_ONLY_IDS = {
    'appcompat-v7', 'cardview-v7', 'design', 'recyclerview-v7', 'gridlayout-v7', 'palette-v7',
    'preference-v7', 'mediarouter-v7', 'leanback-v17', 'constraint-layout', 'customtabs',
    'animated-vector-drawable', 'support-vector-drawable', 'support-compat', 'support-core-ui',
    'support-core-utils', 'support-fragment', 'support-media-compat', 'support-v4',
    'support-v13', 'support-dynamic-animation', 'percent', 'wear',
}


def _values_files(res_dir):
    for d in sorted(os.listdir(res_dir)):
        p = os.path.join(res_dir, d)
        if os.path.isdir(p) and _VALUES.match(d):
            for f in sorted(os.listdir(p)):
                if f.endswith('.xml'):
                    yield os.path.join(p, f)


def _read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def _write(path, text):
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def _bare(head):
    """<attr> with its name only (plus any non-format attribute), no children."""
    return '<attr' + _FORMAT.sub('', head).rstrip() + '/>'


def _fix_styleable_android_attrs(text):
    def styleable(m):
        def attr(a):
            n = _NAME.search(a.group(1))
            if n and n.group(1).startswith('android:'):
                return _bare(a.group(1))
            return a.group(0)
        return m.group(1) + _ATTR.sub(attr, m.group(2)) + m.group(3)
    return _STYLEABLE.sub(styleable, text)


def _fix_id_tags(text):
    def repl(m):
        n = _NAME.search(m.group(1))
        return '<item type="id" name="%s"/>' % n.group(1) if n else m.group(0)
    return _ID_TAG.sub(repl, text)


def fix_res_dir(res_dir: str) -> None:
    for path in _values_files(res_dir):
        text = _read(path)
        new = _fix_id_tags(_fix_styleable_android_attrs(text))
        if new != text:
            _write(path, new)
    for d in sorted(os.listdir(res_dir)):
        p = os.path.join(res_dir, d)
        if not os.path.isdir(p) or _VALUES.match(d):
            continue
        for f in sorted(os.listdir(p)):
            if not f.endswith('.xml'):
                continue
            fp = os.path.join(p, f)
            text = _read(fp)
            new = re.sub(r'"@id/', '"@+id/', text)
            if new != text:
                _write(fp, new)


# artifactIds that AndroidX reuses: support only at the support versions (24.x-28.x)
_SHARED_IDS = {
    'asynclayoutinflater', 'collections', 'coordinatorlayout', 'cursoradapter', 'customview',
    'documentfile', 'drawerlayout', 'exifinterface', 'interpolator', 'loader',
    'localbroadcastmanager', 'print', 'slidingpanelayout', 'swiperefreshlayout', 'transition',
    'versionedparcelable', 'viewpager', 'heifwriter', 'recommendation',
}


def _is_support(ident, res_dir):
    """ident: "groupId:artifactId", "artifactId", or an AAR file stem "[groupId.]artifactId-version"."""
    if ident.startswith('com.android.support') or ':' in ident:
        return ident.startswith('com.android.support')
    m = re.match(r'^(.*?)-(\d+)(\.[\w.-]*)?$', ident)
    artifact, major = (m.group(1), int(m.group(2))) if m else (ident, None)
    if artifact in _SUPPORT_ONLY_IDS:
        return True
    if artifact in _SHARED_IDS and major is not None and 24 <= major <= 28:
        return True
    man = os.path.join(os.path.dirname(os.path.normpath(res_dir)), 'AndroidManifest.xml')
    if os.path.exists(man):
        m = re.search(r'package\s*=\s*"([^"]+)"', _read(man))
        return bool(m and m.group(1).startswith('android.support.'))
    return False


def _defined_attrs(res_dir):
    """Names of attrs that this dir defines with a format or enum/flag values."""
    names = set()
    for path in _values_files(res_dir):
        for a in _ATTR.finditer(_read(path)):
            n = _NAME.search(a.group(1))
            if n and not n.group(1).startswith('android:') and (
                    _FORMAT.search(a.group(1)) or (a.group(3) or '').strip()):
                names.add(n.group(1))
    return names


def _reduce_attrs(res_dir, names):
    """Attrs in `names`: dropped at top level, bare references inside <declare-styleable>."""
    def attr(a, inside):
        n = _NAME.search(a.group(1))
        if n and n.group(1) in names:
            return _bare(a.group(1)) if inside else ''
        return a.group(0)

    for path in _values_files(res_dir):
        text = _read(path)
        parts, pos = [], 0
        for m in _STYLEABLE.finditer(text):
            parts.append(_ATTR.sub(lambda a: attr(a, False), text[pos:m.start()]))
            parts.append(m.group(1) + _ATTR.sub(lambda a: attr(a, True), m.group(2)) + m.group(3))
            pos = m.end()
        parts.append(_ATTR.sub(lambda a: attr(a, False), text[pos:]))
        new = ''.join(parts)
        if new != text:
            _write(path, new)


def order_res_dirs(pairs):
    pairs = list(pairs)
    support = [p for p in pairs if _is_support(p[0], p[1])]
    others = [p for p in pairs if not _is_support(p[0], p[1])]
    defined = set()
    for _, d in others:
        defined |= _defined_attrs(d)
    for _, d in support:
        _reduce_attrs(d, defined)
    return others + support


def prepare(app_res, libraries, fixed_root):
    """libraries: [(AAR file stem, res_dir)]; copies each into fixed_root, fixes the copies and
    returns the res dirs to pass to aapt, in order (the app's own first, the support ones last)."""
    stamp = os.path.join(fixed_root, ".fixed")
    newest = max([os.path.getmtime(r) for _, r in libraries] or [0])
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < newest:
        shutil.rmtree(fixed_root, ignore_errors=True)
        for name, res in libraries:
            dest = os.path.join(fixed_root, name)
            shutil.copytree(res, dest)
            fix_res_dir(dest)
        pairs = ([("app", app_res)] if app_res else []) + [(n, os.path.join(fixed_root, n)) for n, _ in libraries]
        order = [d for _, d in order_res_dirs(pairs)]
        with open(stamp, "w") as f:
            f.write("\n".join(order))
    with open(stamp) as f:
        order = [d for d in f.read().split("\n") if d]
    if app_res and app_res not in order:
        order.insert(0, app_res)
    return [d for d in order if d != app_res or os.path.isdir(app_res)]
