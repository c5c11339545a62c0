#!/usr/bin/env python3
"""Lists R.<type>.<name> the code uses (app's R, unqualified or com.fitway.skale.trainer.R, and other
qualified library R classes) that the aapt-generated R classes lack. Run from the project root after
`mvn -B -q generate-sources`."""
import os, re, sys

roots = ['src/main/java', 'stubs/java']
gen = 'target/generated-sources/r'
ref = re.compile(r'(?<![\w$])((?:[a-z][a-z0-9_]*\.)+)?R\.([a-z]+)\.([A-Za-z0-9_]+)')

def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', ' ', s, flags=re.S)
    return re.sub(r'//[^\n]*', ' ', s)

def r_names(pkg):
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        return None
    names, cls = set(), None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)', line)
        if m and cls:
            names.add((cls, m.group(1)))
    return names

used = {}
for root in roots:
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith('.java'):
                continue
            p = os.path.join(d, f)
            src = strip_comments(open(p, encoding='utf-8', errors='replace').read())
            pkgm = re.search(r'^\s*package\s+([\w.]+)\s*;', src, re.M)
            own = pkgm.group(1) if pkgm else ''
            imp = re.search(r'^\s*import\s+([\w.]+)\.R\s*;', src, re.M)
            for m in ref.finditer(src):
                q, t, n = m.groups()
                if q:
                    pkg = q[:-1]
                    if pkg == 'android':
                        continue
                else:
                    if f == 'R.java':
                        continue  # a hand-written R class refers to itself
                    pkg = imp.group(1) if imp else own
                used.setdefault((pkg, t, n), set()).add(p)

missing = []
cache = {}
for (pkg, t, n), files in sorted(used.items()):
    if pkg not in cache:
        cache[pkg] = r_names(pkg)
    names = cache[pkg]
    if names is None or (t, n) not in names:
        missing.append((pkg, t, n, sorted(files)[0]))
for pkg, t, n, f in missing:
    print(f'{pkg}.R.{t}.{n}\t{f}')
print(f'{len(used)} used, {len(missing)} missing', file=sys.stderr)
sys.exit(1 if missing else 0)
