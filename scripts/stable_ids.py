#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the first commit's R classes, so that every resource
they name keeps its id. Usage: stable_ids.py OUT R.java..."""
import re, sys

FIELD = re.compile(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')
CLASS = re.compile(r'public static final class (\w+)')
ids, seen = {}, {}
for path in sys.argv[2:]:
    kind = None
    for line in open(path, encoding='utf-8'):
        m = CLASS.search(line)
        if m:
            kind = m.group(1)
            continue
        m = FIELD.search(line)
        if not m or kind in (None, 'styleable'):
            continue
        key, value = '%s/%s' % (kind, m.group(1)), int(m.group(2), 0)
        if ids.setdefault(key, value) != value:
            sys.exit('%s: %s has two ids' % (path, key))
        if seen.setdefault(value, key) != key:
            sys.exit('%s: id 0x%08x given to %s and %s' % (path, value, key, seen[value]))
with open(sys.argv[1], 'w') as out:
    for key, value in sorted(ids.items(), key=lambda kv: kv[1]):
        out.write('com.calvonex.petsns:%s = 0x%08x\n' % (key, value))
