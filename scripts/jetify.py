#!/usr/bin/env python3
"""Points class files built on the old Android support library at AndroidX, as Gradle's jetifier
does: SmartRefreshLayout, PagerSlidingTabStrip and a few others were published against it.
Rewrites, in place, the class names in the constant pool of each class file under the given
folder that names a mapped class. Usage: jetify.py CLASSES_DIR"""
import os, struct, sys

MAP = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrolling': 'androidx/core/view/NestedScrolling',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
KEYS = [k.encode() for k in MAP]
# AndroidX itself keeps some android.support packages (media, os): those stay.
SKIP = ('androidx', 'android', 'kotlin')


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP.items():
                if old.encode() in text:
                    text = text.replace(old.encode(), new.encode())
                    changed = True
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


root = sys.argv[1]
for top in os.listdir(root):
    if top in SKIP or not os.path.isdir(os.path.join(root, top)):
        continue
    for d, _, files in os.walk(os.path.join(root, top)):
        for f in files:
            if f.endswith('.class'):
                path = os.path.join(d, f)
                with open(path, 'rb') as fh:
                    data = fh.read()
                if any(k in data for k in KEYS):
                    new = rewrite(data)
                    if new:
                        with open(path, 'wb') as fh:
                            fh.write(new)
