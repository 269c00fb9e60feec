#!/usr/bin/env python3
"""Copies the libraries' resources into a form that Debian's aapt (v1) compiles.

Newer AARs are written for aapt2: `<id name>` stands for `<item type="id" name>`, `<macro>`
names a value that `@macro/NAME` references take in place, a layout may name an id before
it is declared, and a styleable may name one attribute twice, or give an android attribute
a format or name one that API 29 lacks, and a dimension may be a fraction. Folders for API
levels above 29 are left out. Usage: libres.py RES_DIRS_TXT OUT_DIR; prints "<res dir> <package>" lines.

An android attribute that API 29 lacks is taken out of its styleable for aapt, and put back into
the generated R classes afterwards, with its id from android-all, since the libraries' code reads
it: libres.py --patch-r R_DIR OUT_DIR ANDROID_ALL_JAR.
"""
import os, re, shutil, subprocess, sys

ID = re.compile(r'<id name="([^"]+)"\s*/>')
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'\s*<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
ANDROID_FORMAT = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
FRACTION = re.compile(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>')
NEWER = re.compile(r'-v(\d+)$')  # a folder for an API level above the framework-res.apk that aapt links with


FRAMEWORK = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
    capture_output=True, text=True, check=True).stdout))


NEWER_ATTRS = {}  # styleable -> android attributes that API 29 lacks


def dedupe_attrs(m):
    seen, body = set(), m.group(2)
    def keep(a):
        name = a.group(1)
        if name.startswith('android:') and name[8:] not in FRAMEWORK:
            styleable = re.search(r'name="([^"]+)"', m.group(1)).group(1)
            NEWER_ATTRS.setdefault(styleable, set()).add(name[8:])
            return ''
        if name in seen:
            return ''
        seen.add(name)
        return a.group(0)
    return m.group(1) + ATTR.sub(keep, ANDROID_FORMAT.sub(r'<attr name="\1"', body)) + m.group(3)


def main(listing, out):
    libs = [line.split() for line in open(listing) if line.strip()]
    macros, copies = {}, []
    for res, package in libs:
        dest = os.path.join(out, os.path.basename(os.path.dirname(res)), 'res')
        shutil.rmtree(dest, ignore_errors=True)
        shutil.copytree(res, dest, ignore=lambda d, names: [n for n in names if NEWER.search(n) and int(NEWER.search(n).group(1)) > 29])
        copies.append((dest, package))
        for dirpath, _, files in os.walk(dest):
            for f in files:
                if f.endswith('.xml'):
                    text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                    macros.update(MACRO.findall(text))
    ref = re.compile(r'@macro/([A-Za-z0-9_]+)')
    for dest, package in copies:
        for dirpath, _, files in os.walk(dest):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                path = os.path.join(dirpath, f)
                text = open(path, encoding='utf-8').read()
                new = MACRO.sub('', ID.sub(r'<item type="id" name="\1"/>', text))
                for _ in range(5):  # a macro may name another
                    new = ref.sub(lambda m: macros[m.group(1)].strip(), new)
                new = STYLEABLE.sub(dedupe_attrs, new)
                new = FRACTION.sub(r'<item format="fraction" name="\1" type="dimen">\2</item>', new)
                if os.path.basename(dirpath).startswith('layout'):
                    new = new.replace('"@id/', '"@+id/')
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
        print(dest, package)
    with open(os.path.join(out, 'newer-attrs.txt'), 'w') as f:
        f.writelines(f'{styleable} {attr}\n' for styleable, attrs in NEWER_ATTRS.items() for attr in attrs)


def patch_r(r_dir, out, android_all):
    newer = [line.split() for line in open(os.path.join(out, 'newer-attrs.txt'))]
    constants = subprocess.run(['javap', '-cp', android_all, '-constants', 'android.R$attr'],
                               capture_output=True, text=True, check=True).stdout
    ids = dict(re.findall(r'int (\w+) = (\d+);', constants))
    for dirpath, _, files in os.walk(r_dir):
        for f in files:
            path = os.path.join(dirpath, f)
            text = original = open(path, encoding='utf-8').read()
            for styleable, attr in newer:
                array = re.search(r'int\[\] %s = \{([^}]*)\}' % styleable, text)
                if not array:
                    continue
                values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', array.group(1))]
                new_id = int(ids[attr])
                at = sum(v < new_id for v in values)
                listed = ', '.join('0x%08x' % v for v in values[:at] + [new_id] + values[at:])
                text = text[:array.start(1)] + listed + text[array.end(1):]
                text = re.sub(r'(int %s_\w+ = )(\d+);' % styleable,
                              lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ';', text)
                text = text.replace('int[] %s = {' % styleable, 'int %s_android_%s = %d;\n        public static final int[] %s = {' % (styleable, attr, at, styleable), 1)
            if text != original:
                open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    if sys.argv[1] == '--patch-r':
        patch_r(*sys.argv[2:5])
    else:
        main(sys.argv[1], sys.argv[2])
