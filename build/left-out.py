#!/usr/bin/env python3
"""Lists the files of src/main/java that the pom's compiler <includes> leave out of the build."""
import fnmatch, os, re, sys

def glob_re(pattern):
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'; i += 3
        elif pattern.startswith('**', i):
            out += '.*'; i += 2
        elif pattern[i] == '*':
            out += '[^/]*'; i += 1
        else:
            out += re.escape(pattern[i]); i += 1
    return re.compile(out + '$')

pom = open(os.path.join(os.path.dirname(__file__), '..', 'pom.xml')).read()
block = pom.split('<includes>')[1].split('</includes>')[0]
pats = [glob_re(p) for p in re.findall(r'<include>([^<]+)</include>', block)]
root = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'java')
for d, _, files in os.walk(root):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), root).replace(os.sep, '/')
        if not any(p.match(rel) for p in pats):
            print(rel)
