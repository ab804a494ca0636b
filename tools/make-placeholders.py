#!/usr/bin/env python3
"""Writes the placeholder art in src/main/res/mipmap-xhdpi/: small PNGs, each one solid shape in
its own colour, standing in for the app's icons. Run from the repository root."""
import os
import struct
import zlib

OUT = "src/main/res/mipmap-xhdpi"
SIZE = 48

# name: (shape, RGB)
ICONS = {
    "ic_launcher": ("square", (0x2F, 0x7D, 0xE1)),
    "ic_back": ("square", (0x55, 0x55, 0x55)),
    "ic_head_default": ("circle", (0xD0, 0xD0, 0xD0)),
    "icon_down": ("square", (0x99, 0x99, 0x99)),
    "icon_up": ("square", (0x2F, 0x7D, 0xE1)),
    "vip": ("circle", (0xE6, 0xB4, 0x22)),
    "vip_off": ("circle", (0xB0, 0xB0, 0xB0)),
    "ic_arrow_right": ("square", (0xCC, 0xCC, 0xCC)),
    "ic_card": ("square", (0x43, 0xA0, 0x47)),
    "ic_time": ("circle", (0xFB, 0x8C, 0x00)),
    "ic_more": ("circle", (0x8E, 0x24, 0xAA)),
}


def chunk(kind, data):
    body = kind + data
    return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)


def png(shape, rgb):
    r = SIZE / 2.0
    rows = b""
    for y in range(SIZE):
        row = b"\x00"  # filter type: none
        for x in range(SIZE):
            inside = shape == "square" or (x + 0.5 - r) ** 2 + (y + 0.5 - r) ** 2 <= r * r
            row += bytes(rgb) + (b"\xff" if inside else b"\x00")
        rows += row
    header = struct.pack(">IIBBBBB", SIZE, SIZE, 8, 6, 0, 0, 0)  # 8-bit RGBA
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header)
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def main():
    os.makedirs(OUT, exist_ok=True)
    for name, (shape, rgb) in sorted(ICONS.items()):
        with open(os.path.join(OUT, name + ".png"), "wb") as f:
            f.write(png(shape, rgb))


if __name__ == "__main__":
    main()
