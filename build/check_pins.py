#!/usr/bin/env python3
"""Checks that each attr id the code keeps as a number (0x7f04....) is, in the aapt-generated R, the attr
values/public.xml pins it to. Run from the project root after `mvn -B -q generate-sources`."""
import re, sys
R = open('target/generated-sources/r/com/fitway/skale/trainer/R.java', encoding='utf-8').read()
attr = re.search(r'public static final class attr \{(.*?)\n    \}', R, re.S).group(1)
byid = {int(v, 16): n for n, v in re.findall(r'int (\w+)=(0x[0-9a-f]+);', attr)}
pub = open('src/main/res/values/public.xml', encoding='utf-8').read()
pins = {int(i, 16): n for n, i in re.findall(r'<public type="attr" name="(\w+)" id="(0x[0-9a-f]+)"', pub)}
files = ['src/main/java/app/ble/util/StyleableIds.java', 'src/main/java/app/shimmer/ShimmerAttrs.java',
         'src/main/java/ui/navbar/listeners/NavAttrs.java', 'src/main/java/app/trainer/util/PickerAttrs.java',
         'src/main/java/widget/fastscroll/ScrollerAttrs.java', 'src/main/java/app/ui/attrs/ViewAttrs.java',
         'src/main/java/com/galdalio/broadcaster/lib/R.java']
bad = 0
count = 0
for f in files:
    for v in re.findall(r'\b(21309[0-9]{5})\b', open(f, encoding='utf-8').read()):
        i = int(v)
        count += 1
        if i not in pins or byid.get(i) != pins[i]:
            bad += 1
            print(f'{f}: {v} (0x{i:08x}) is {byid.get(i)} in R, pinned as {pins.get(i)}')
print(f'{count} ids in the code, {len(byid)} attrs in R, {bad} wrong', file=sys.stderr)
sys.exit(1 if bad else 0)
