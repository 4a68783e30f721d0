#!/usr/bin/env python3
"""Recomputes build/left-out.txt: tries to compile every file of src/main/java, then leaves out
each file the compilers report an error in, with its first error as the reason, and compiles
again, until the build passes. Lines whose reason starts with "stays out:" (copies of library
internals and the like, left out whatever they need) are kept as they are.

Usage: python3 build/refresh-left-out.py [--keep]   (--keep: start from the current list)
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
ERROR = re.compile(r"generated-sources/app/([^:\s\[]+\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])?:?\s*(.*)")


def read_list():
    entries = {}
    with open(LIST, encoding="utf-8") as f:
        for line in f:
            path = line.split("#", 1)[0].strip()
            if path:
                entries[path] = line.rstrip("\n")
    return entries


def write_list(entries):
    with open(LIST, "w", encoding="utf-8") as f:
        for path in sorted(entries):
            f.write(entries[path] + "\n")


def main():
    entries = read_list()
    if "--keep" not in sys.argv:
        entries = {p: line for p, line in entries.items() if "# stays out:" in line}
    for round_number in range(60):
        write_list(entries)
        result = subprocess.run(["mvn", "-q", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
        if result.returncode == 0:
            print(f"compiles, {len(entries)} files left out")
            return 0
        failing = {}
        for line in (result.stdout + result.stderr).splitlines():
            m = ERROR.search(line)
            if m and not m.group(1).startswith("_"):
                message = re.sub(r"\s+", " ", m.group(2)).strip()[:100]
                failing.setdefault(m.group(1), message)
        if not failing:
            print(result.stdout[-4000:] + result.stderr[-4000:])
            return 1
        for path, message in failing.items():
            entries[path] = f"{path}  # not compiling yet: {message}"
        print(f"round {round_number}: {len(failing)} more left out", flush=True)
    return 1


if __name__ == "__main__":
    sys.exit(main())
