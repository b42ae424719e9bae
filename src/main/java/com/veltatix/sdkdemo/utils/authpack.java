/*
 * Builds a fixed 1156-byte buffer from per-position search ranges and 32-bit check values rather
 * than from literal bytes. A fills the array one position at a time, in ascending order, trying
 * each candidate in a short range until sha1_32 of the whole array equals the value stored for
 * that position. sha1_32 hashes every byte on each call, so each check depends on all bytes chosen
 * before it and on the zeros still after it; the positions therefore have to be settled in exactly
 * this order. A allocates a fresh array on each call, keeps no state between calls, and hands the
 * filled array to its caller.
 */
package com.veltatix.sdkdemo.utils;

import java.security.MessageDigest;

/**
 * Holds only static methods and no fields, so A's output depends only on the constants in its
 * loops and on the SHA-1 provider it finds; with the same provider, every call yields the same
 * contents.
 */
public class authpack {
    /**
     * Returns the first four bytes of the SHA-1 digest of buf as a big-endian int,
     * or 0 if the digest cannot be computed.
     */
    public static int sha1_32(byte[] buf) {
        // Stays 0 if getInstance or digest throws, so a failure cannot be told apart from a digest
        // whose first four bytes are all zero.
        int code = 0;
        
        try {
            // A new MessageDigest is looked up on every call, so no digest state is ever shared
            // between calls, but A pays this lookup once for every candidate it tries.
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            
            // Digests all of buf, not a prefix; in A that means all 1156 bytes each time,
            // including the trailing zeros not yet filled in.
            byte[] sha1Result = sha.digest(buf);
            
            // Reads digest bytes 0 to 3 only; a SHA-1 digest is 20 bytes long, so these indexes
            // are always in range.
            for (int i = 0; i < 4; i++) {
                // The mask drops sign extension and byte i is shifted into bits 24 - 8i, so bytes
                // 0x12, 0x34, 0x56, 0x78 give 0x12000000 + 0x340000 + 0x5600 + 0x78 = 0x12345678.
                // The parts never overlap, so += works like OR; a first byte of 0x80 or more lands
                // in bit 31 and makes the int negative, which is why many expected values in A are
                // negative.
                code += (sha1Result[i] & 0xff) << (8 * (3 - i));
            }
        } catch (Exception e) {
            // the digest is unavailable; 0 is returned
        }
        
        // Callers compare this value for equality only; A never treats the 0 failure result as a
        // separate case.
        return code;
    }
    
    /**
     * Rebuilds the buffer one byte at a time: each byte takes the first value of its
     * range for which the truncated SHA-1 of the whole buffer matches the expected one.
     */
    public static byte[] A() {
        // The length fixes what every sha1_32 call below hashes: all positions after the one being
        // searched still hold 0. Changing the length changes every hash, so no expected value
        // would be met by the same candidates.
        byte[] seedBuffer = new byte[1156];
        // Reused by every loop below; each for statement resets it, so the initial 0 is never
        // read.
        int i = 0;

        // Six candidates, -44 through -39. Each value is written before it is checked, so when
        // none matches the loop still ends with seedBuffer[0] at its last candidate, -39, and the
        // method goes on without signalling anything; every loop below behaves the same way.
        for (i = -44; i < -38; i++) {
            // The cast leaves i unchanged, because every range in this method lies within
            // -128..127.
            seedBuffer[0] = (byte) i;
            // Hashes all 1156 bytes, here this one byte followed by 1155 zeros; break leaves the
            // matching candidate in place for every later hash to include.
            if (sha1_32(seedBuffer) == 1569816703)
                break;
        }

        // Sixteen candidates, 33 through 48. The hash now includes whatever byte 0 ended as, so
        // byte 0 must be final before this search starts.
        for (i = 33; i < 49; i++) {
            seedBuffer[1] = (byte) i;
            if (sha1_32(seedBuffer) == 1711965712)
                break;
        }

        for (i = 58; i < 77; i++) {
            seedBuffer[2] = (byte) i;
            if (sha1_32(seedBuffer) == 160052642)
                break;
        }

        // Twenty-three candidates, 8 through 30; with no match byte 3 keeps 30. The expected value
        // is negative, so only a digest whose first byte is 0x80 or above can match.
        for (i = 8; i < 31; i++) {
            seedBuffer[3] = (byte) i;
            if (sha1_32(seedBuffer) == -11813676)
                break;
        }

        for (i = -107; i < -92; i++) {
            seedBuffer[4] = (byte) i;
            if (sha1_32(seedBuffer) == 1859101035)
                break;
        }

        for (i = 100; i < 127; i++) {
            seedBuffer[5] = (byte) i;
            if (sha1_32(seedBuffer) == 1298401694)
                break;
        }

        // Eleven candidates, -29 through -19; the expected value is negative, so a matching digest
        // must start with a byte of 0x80 or more, and with no match byte 6 stays at -19.
        for (i = -29; i < -18; i++) {
            seedBuffer[6] = (byte) i;
            if (sha1_32(seedBuffer) == -1131986069)
                break;
        }

        for (i = 86; i < 99; i++) {
            seedBuffer[7] = (byte) i;
            if (sha1_32(seedBuffer) == 466490817)
                break;
        }

        for (i = 64; i < 85; i++) {
            seedBuffer[8] = (byte) i;
            if (sha1_32(seedBuffer) == -1312922206)
                break;
        }

        // Seventeen candidates, -48 through -32; byte 9 keeps -32 if none of them produces the
        // stored value.
        for (i = -48; i < -31; i++) {
            seedBuffer[9] = (byte) i;
            if (sha1_32(seedBuffer) == 1319816422)
                break;
        }

        for (i = 12; i < 23; i++) {
            seedBuffer[10] = (byte) i;
            if (sha1_32(seedBuffer) == 1286142327)
                break;
        }

        for (i = 121; i < 126; i++) {
            seedBuffer[11] = (byte) i;
            if (sha1_32(seedBuffer) == -368955572)
                break;
        }

        // Nine candidates, 93 through 101; the check covers bytes 0 to 12 plus the zero tail, so a
        // change to any earlier range can shift the value chosen here.
        for (i = 93; i < 102; i++) {
            seedBuffer[12] = (byte) i;
            if (sha1_32(seedBuffer) == -1931190540)
                break;
        }

        for (i = -55; i < -38; i++) {
            seedBuffer[13] = (byte) i;
            if (sha1_32(seedBuffer) == 1922973166)
                break;
        }

        for (i = -122; i < -117; i++) {
            seedBuffer[14] = (byte) i;
            if (sha1_32(seedBuffer) == -1571208402)
                break;
        }

        // Thirty candidates, 48 through 77, one of the wider ranges; with no match byte 15 ends at
        // 77.
        for (i = 48; i < 78; i++) {
            seedBuffer[15] = (byte) i;
            if (sha1_32(seedBuffer) == 118937101)
                break;
        }

        for (i = 59; i < 74; i++) {
            seedBuffer[16] = (byte) i;
            if (sha1_32(seedBuffer) == 811207498)
                break;
        }

        for (i = -26; i < 0; i++) {
            seedBuffer[17] = (byte) i;
            if (sha1_32(seedBuffer) == 2129593857)
                break;
        }

        // Twenty candidates, 5 through 24; byte 18 keeps 24 if nothing matches.
        for (i = 5; i < 25; i++) {
            seedBuffer[18] = (byte) i;
            if (sha1_32(seedBuffer) == -491786551)
                break;
        }

        for (i = -116; i < -96; i++) {
            seedBuffer[19] = (byte) i;
            if (sha1_32(seedBuffer) == 1641536648)
                break;
        }

        for (i = -128; i < -106; i++) {
            seedBuffer[20] = (byte) i;
            if (sha1_32(seedBuffer) == 988912463)
                break;
        }

        // Nine candidates, 44 through 52; unmatched, byte 21 is left at 52.
        for (i = 44; i < 53; i++) {
            seedBuffer[21] = (byte) i;
            if (sha1_32(seedBuffer) == 597613466)
                break;
        }

        for (i = -9; i < 7; i++) {
            seedBuffer[22] = (byte) i;
            if (sha1_32(seedBuffer) == 1733068518)
                break;
        }

        for (i = -111; i < -84; i++) {
            seedBuffer[23] = (byte) i;
            if (sha1_32(seedBuffer) == 1756889593)
                break;
        }

        // Twelve candidates, 10 through 21; at most twelve full-buffer hashes are spent on byte
        // 24.
        for (i = 10; i < 22; i++) {
            seedBuffer[24] = (byte) i;
            if (sha1_32(seedBuffer) == -1135261053)
                break;
        }

        for (i = 64; i < 84; i++) {
            seedBuffer[25] = (byte) i;
            if (sha1_32(seedBuffer) == -1905564401)
                break;
        }

        for (i = -110; i < -96; i++) {
            seedBuffer[26] = (byte) i;
            if (sha1_32(seedBuffer) == 2048413570)
                break;
        }

        // Fifteen candidates, 64 through 78; with no match byte 27 stays 78.
        for (i = 64; i < 79; i++) {
            seedBuffer[27] = (byte) i;
            if (sha1_32(seedBuffer) == -618498614)
                break;
        }

        for (i = -52; i < -45; i++) {
            seedBuffer[28] = (byte) i;
            if (sha1_32(seedBuffer) == -546903982)
                break;
        }

        for (i = -86; i < -80; i++) {
            seedBuffer[29] = (byte) i;
            if (sha1_32(seedBuffer) == 1461683429)
                break;
        }

        // Nineteen candidates, -67 through -49; unmatched, byte 30 ends at -49.
        for (i = -67; i < -48; i++) {
            seedBuffer[30] = (byte) i;
            if (sha1_32(seedBuffer) == -935674199)
                break;
        }

        for (i = -128; i < -124; i++) {
            seedBuffer[31] = (byte) i;
            if (sha1_32(seedBuffer) == 611144384)
                break;
        }

        for (i = -13; i < 5; i++) {
            seedBuffer[32] = (byte) i;
            if (sha1_32(seedBuffer) == 631391736)
                break;
        }

        // Fifteen candidates, 98 through 112; byte 33 keeps 112 when nothing matches.
        for (i = 98; i < 113; i++) {
            seedBuffer[33] = (byte) i;
            if (sha1_32(seedBuffer) == 1145742172)
                break;
        }

        for (i = -103; i < -85; i++) {
            seedBuffer[34] = (byte) i;
            if (sha1_32(seedBuffer) == 1065598717)
                break;
        }

        for (i = 9; i < 18; i++) {
            seedBuffer[35] = (byte) i;
            if (sha1_32(seedBuffer) == 1956836968)
                break;
        }

        // Nine candidates, -1 through 7; the range includes 0, the value this byte held before the
        // loop, but the hash still differs from the previous step because the expected value
        // differs.
        for (i = -1; i < 8; i++) {
            seedBuffer[36] = (byte) i;
            if (sha1_32(seedBuffer) == -433983400)
                break;
        }

        for (i = -34; i < -17; i++) {
            seedBuffer[37] = (byte) i;
            if (sha1_32(seedBuffer) == -678908078)
                break;
        }

        for (i = -36; i < -30; i++) {
            seedBuffer[38] = (byte) i;
            if (sha1_32(seedBuffer) == 2008707117)
                break;
        }

        // Twenty-eight candidates, 84 through 111; unmatched, byte 39 is left at 111.
        for (i = 84; i < 112; i++) {
            seedBuffer[39] = (byte) i;
            if (sha1_32(seedBuffer) == 1564090691)
                break;
        }

        for (i = 2; i < 14; i++) {
            seedBuffer[40] = (byte) i;
            if (sha1_32(seedBuffer) == -78821649)
                break;
        }

        for (i = -104; i < -79; i++) {
            seedBuffer[41] = (byte) i;
            if (sha1_32(seedBuffer) == 1565423805)
                break;
        }

        // Thirty candidates, -29 through 0; the upper bound 1 is excluded, so with no match byte
        // 42 ends at 0.
        for (i = -29; i < 1; i++) {
            seedBuffer[42] = (byte) i;
            if (sha1_32(seedBuffer) == 543414765)
                break;
        }

        for (i = -128; i < -120; i++) {
            seedBuffer[43] = (byte) i;
            if (sha1_32(seedBuffer) == 1938879878)
                break;
        }

        for (i = 116; i < 125; i++) {
            seedBuffer[44] = (byte) i;
            if (sha1_32(seedBuffer) == 1572832653)
                break;
        }

        // Sixteen candidates, -116 through -101; with no match byte 45 keeps -101.
        for (i = -116; i < -100; i++) {
            seedBuffer[45] = (byte) i;
            if (sha1_32(seedBuffer) == 1874439497)
                break;
        }

        for (i = 22; i < 34; i++) {
            seedBuffer[46] = (byte) i;
            if (sha1_32(seedBuffer) == 567425217)
                break;
        }

        for (i = -60; i < -51; i++) {
            seedBuffer[47] = (byte) i;
            if (sha1_32(seedBuffer) == -1610855963)
                break;
        }

        // Seven candidates, 20 through 26; byte 48 ends at 26 if none matches.
        for (i = 20; i < 27; i++) {
            seedBuffer[48] = (byte) i;
            if (sha1_32(seedBuffer) == -1836508603)
                break;
        }

        for (i = 55; i < 71; i++) {
            seedBuffer[49] = (byte) i;
            if (sha1_32(seedBuffer) == -722028225)
                break;
        }

        for (i = 119; i < 128; i++) {
            seedBuffer[50] = (byte) i;
            if (sha1_32(seedBuffer) == -2065720887)
                break;
        }

        // Twenty candidates, -126 through -107; unmatched, byte 51 is -107.
        for (i = -126; i < -106; i++) {
            seedBuffer[51] = (byte) i;
            if (sha1_32(seedBuffer) == 1602039636)
                break;
        }

        for (i = 12; i < 29; i++) {
            seedBuffer[52] = (byte) i;
            if (sha1_32(seedBuffer) == -150578426)
                break;
        }

        for (i = -103; i < -80; i++) {
            seedBuffer[53] = (byte) i;
            if (sha1_32(seedBuffer) == -1966768796)
                break;
        }

        // Twenty-one candidates, -107 through -87; byte 54 stays at -87 with no match.
        for (i = -107; i < -86; i++) {
            seedBuffer[54] = (byte) i;
            if (sha1_32(seedBuffer) == 897035279)
                break;
        }

        for (i = 40; i < 52; i++) {
            seedBuffer[55] = (byte) i;
            if (sha1_32(seedBuffer) == -1627965124)
                break;
        }

        for (i = -10; i < 10; i++) {
            seedBuffer[56] = (byte) i;
            if (sha1_32(seedBuffer) == 1107154492)
                break;
        }

        // Sixteen candidates, -53 through -38; with no match byte 57 is left at -38.
        for (i = -53; i < -37; i++) {
            seedBuffer[57] = (byte) i;
            if (sha1_32(seedBuffer) == 1608884623)
                break;
        }

        for (i = -93; i < -69; i++) {
            seedBuffer[58] = (byte) i;
            if (sha1_32(seedBuffer) == -1098209452)
                break;
        }

        for (i = -50; i < -30; i++) {
            seedBuffer[59] = (byte) i;
            if (sha1_32(seedBuffer) == 208102612)
                break;
        }

        // Eleven candidates, 99 through 109; byte 60 keeps 109 if the stored value never appears.
        for (i = 99; i < 110; i++) {
            seedBuffer[60] = (byte) i;
            if (sha1_32(seedBuffer) == 823176207)
                break;
        }

        for (i = 2; i < 18; i++) {
            seedBuffer[61] = (byte) i;
            if (sha1_32(seedBuffer) == 1753189556)
                break;
        }

        for (i = 49; i < 61; i++) {
            seedBuffer[62] = (byte) i;
            if (sha1_32(seedBuffer) == 2062097340)
                break;
        }

        // Sixteen candidates, 80 through 95; byte 63 ends at 95 when nothing matches.
        for (i = 80; i < 96; i++) {
            seedBuffer[63] = (byte) i;
            if (sha1_32(seedBuffer) == 59140051)
                break;
        }

        for (i = -45; i < -18; i++) {
            seedBuffer[64] = (byte) i;
            if (sha1_32(seedBuffer) == -646819789)
                break;
        }

        for (i = 104; i < 128; i++) {
            seedBuffer[65] = (byte) i;
            if (sha1_32(seedBuffer) == 1548311669)
                break;
        }

        // Twelve candidates, -22 through -11; unmatched, byte 66 stays at -11.
        for (i = -22; i < -10; i++) {
            seedBuffer[66] = (byte) i;
            if (sha1_32(seedBuffer) == 1364779559)
                break;
        }

        for (i = 28; i < 50; i++) {
            seedBuffer[67] = (byte) i;
            if (sha1_32(seedBuffer) == 344344288)
                break;
        }

        for (i = -58; i < -44; i++) {
            seedBuffer[68] = (byte) i;
            if (sha1_32(seedBuffer) == -886201035)
                break;
        }

        // Thirteen candidates, -81 through -69; byte 69 keeps -69 with no match.
        for (i = -81; i < -68; i++) {
            seedBuffer[69] = (byte) i;
            if (sha1_32(seedBuffer) == 1066636587)
                break;
        }

        for (i = 89; i < 113; i++) {
            seedBuffer[70] = (byte) i;
            if (sha1_32(seedBuffer) == 92105404)
                break;
        }

        for (i = 66; i < 81; i++) {
            seedBuffer[71] = (byte) i;
            if (sha1_32(seedBuffer) == -1741085953)
                break;
        }

        // Nine candidates, 14 through 22; the hash covers the 72 bytes chosen so far plus 1084
        // zeros.
        for (i = 14; i < 23; i++) {
            seedBuffer[72] = (byte) i;
            if (sha1_32(seedBuffer) == -75881298)
                break;
        }

        for (i = -66; i < -48; i++) {
            seedBuffer[73] = (byte) i;
            if (sha1_32(seedBuffer) == -2093693316)
                break;
        }

        for (i = -20; i < -8; i++) {
            seedBuffer[74] = (byte) i;
            if (sha1_32(seedBuffer) == -287851833)
                break;
        }

        // Twenty-two candidates, 100 through 121; unmatched, byte 75 is left at 121.
        for (i = 100; i < 122; i++) {
            seedBuffer[75] = (byte) i;
            if (sha1_32(seedBuffer) == -145286431)
                break;
        }

        for (i = 111; i < 127; i++) {
            seedBuffer[76] = (byte) i;
            if (sha1_32(seedBuffer) == 609896837)
                break;
        }

        for (i = 91; i < 102; i++) {
            seedBuffer[77] = (byte) i;
            if (sha1_32(seedBuffer) == 632908288)
                break;
        }

        // Eleven candidates, -14 through -4; byte 78 keeps -4 when nothing matches.
        for (i = -14; i < -3; i++) {
            seedBuffer[78] = (byte) i;
            if (sha1_32(seedBuffer) == -756599067)
                break;
        }

        for (i = -115; i < -105; i++) {
            seedBuffer[79] = (byte) i;
            if (sha1_32(seedBuffer) == -1266297980)
                break;
        }

        for (i = 117; i < 128; i++) {
            seedBuffer[80] = (byte) i;
            if (sha1_32(seedBuffer) == 1904021844)
                break;
        }

        // Fourteen candidates, 56 through 69; with no match byte 81 stays 69.
        for (i = 56; i < 70; i++) {
            seedBuffer[81] = (byte) i;
            if (sha1_32(seedBuffer) == -770539572)
                break;
        }

        for (i = -128; i < -116; i++) {
            seedBuffer[82] = (byte) i;
            if (sha1_32(seedBuffer) == -1254163167)
                break;
        }

        for (i = -27; i < -18; i++) {
            seedBuffer[83] = (byte) i;
            if (sha1_32(seedBuffer) == 1567566783)
                break;
        }

        // Thirteen candidates, -58 through -46; byte 84 ends at -46 if none matches.
        for (i = -58; i < -45; i++) {
            seedBuffer[84] = (byte) i;
            if (sha1_32(seedBuffer) == 1029098066)
                break;
        }

        for (i = 58; i < 71; i++) {
            seedBuffer[85] = (byte) i;
            if (sha1_32(seedBuffer) == 1996376444)
                break;
        }

        for (i = -125; i < -108; i++) {
            seedBuffer[86] = (byte) i;
            if (sha1_32(seedBuffer) == 858320364)
                break;
        }

        // Twelve candidates, -39 through -28; unmatched, byte 87 is -28.
        for (i = -39; i < -27; i++) {
            seedBuffer[87] = (byte) i;
            if (sha1_32(seedBuffer) == -144458778)
                break;
        }

        for (i = 77; i < 93; i++) {
            seedBuffer[88] = (byte) i;
            if (sha1_32(seedBuffer) == 552358338)
                break;
        }

        for (i = -45; i < -31; i++) {
            seedBuffer[89] = (byte) i;
            if (sha1_32(seedBuffer) == 1565323544)
                break;
        }

        // Nine candidates, 62 through 70; byte 90 keeps 70 with no match.
        for (i = 62; i < 71; i++) {
            seedBuffer[90] = (byte) i;
            if (sha1_32(seedBuffer) == 1549620732)
                break;
        }

        for (i = -125; i < -100; i++) {
            seedBuffer[91] = (byte) i;
            if (sha1_32(seedBuffer) == -118376686)
                break;
        }

        for (i = 29; i < 44; i++) {
            seedBuffer[92] = (byte) i;
            if (sha1_32(seedBuffer) == 1837061278)
                break;
        }

        // Nineteen candidates, -111 through -93; byte 93 stays at -93 when nothing matches.
        for (i = -111; i < -92; i++) {
            seedBuffer[93] = (byte) i;
            if (sha1_32(seedBuffer) == -1784498984)
                break;
        }

        for (i = 69; i < 91; i++) {
            seedBuffer[94] = (byte) i;
            if (sha1_32(seedBuffer) == 1567675499)
                break;
        }

        for (i = -15; i < 5; i++) {
            seedBuffer[95] = (byte) i;
            if (sha1_32(seedBuffer) == -486203555)
                break;
        }

        // Sixteen candidates, 47 through 62; unmatched, byte 96 is left at 62.
        for (i = 47; i < 63; i++) {
            seedBuffer[96] = (byte) i;
            if (sha1_32(seedBuffer) == -1450246996)
                break;
        }

        for (i = -128; i < -114; i++) {
            seedBuffer[97] = (byte) i;
            if (sha1_32(seedBuffer) == 1020785904)
                break;
        }

        for (i = 113; i < 128; i++) {
            seedBuffer[98] = (byte) i;
            if (sha1_32(seedBuffer) == 4626477)
                break;
        }

        // Twenty-one candidates, 66 through 86; byte 99 ends at 86 with no match.
        for (i = 66; i < 87; i++) {
            seedBuffer[99] = (byte) i;
            if (sha1_32(seedBuffer) == 731399328)
                break;
        }

        for (i = 50; i < 64; i++) {
            seedBuffer[100] = (byte) i;
            if (sha1_32(seedBuffer) == -854895703)
                break;
        }

        for (i = 103; i < 125; i++) {
            seedBuffer[101] = (byte) i;
            if (sha1_32(seedBuffer) == -878550163)
                break;
        }

        // Twenty-two candidates, -56 through -35; with no match byte 102 keeps -35.
        for (i = -56; i < -34; i++) {
            seedBuffer[102] = (byte) i;
            if (sha1_32(seedBuffer) == -2135695671)
                break;
        }

        for (i = 74; i < 89; i++) {
            seedBuffer[103] = (byte) i;
            if (sha1_32(seedBuffer) == -2012842778)
                break;
        }

        for (i = -51; i < -30; i++) {
            seedBuffer[104] = (byte) i;
            if (sha1_32(seedBuffer) == -2065759806)
                break;
        }

        // Fifteen candidates, 44 through 58; unmatched, byte 105 stays at 58.
        for (i = 44; i < 59; i++) {
            seedBuffer[105] = (byte) i;
            if (sha1_32(seedBuffer) == 1215164416)
                break;
        }

        for (i = 17; i < 28; i++) {
            seedBuffer[106] = (byte) i;
            if (sha1_32(seedBuffer) == 999294422)
                break;
        }

        for (i = -1; i < 7; i++) {
            seedBuffer[107] = (byte) i;
            if (sha1_32(seedBuffer) == -337251268)
                break;
        }

        // Ten candidates, 37 through 46; byte 108 is left at 46 if nothing matches.
        for (i = 37; i < 47; i++) {
            seedBuffer[108] = (byte) i;
            if (sha1_32(seedBuffer) == -371198585)
                break;
        }

        for (i = 4; i < 18; i++) {
            seedBuffer[109] = (byte) i;
            if (sha1_32(seedBuffer) == 128635819)
                break;
        }

        for (i = 41; i < 54; i++) {
            seedBuffer[110] = (byte) i;
            if (sha1_32(seedBuffer) == -2033863320)
                break;
        }

        // Twenty candidates, -128 through -109, starting at the lowest byte value; with no match
        // byte 111 keeps -109.
        for (i = -128; i < -108; i++) {
            seedBuffer[111] = (byte) i;
            if (sha1_32(seedBuffer) == -1367833762)
                break;
        }

        for (i = 101; i < 119; i++) {
            seedBuffer[112] = (byte) i;
            if (sha1_32(seedBuffer) == 1038916851)
                break;
        }

        for (i = -83; i < -71; i++) {
            seedBuffer[113] = (byte) i;
            if (sha1_32(seedBuffer) == -756808994)
                break;
        }

        // Seven candidates, 11 through 17; unmatched, byte 114 ends at 17.
        for (i = 11; i < 18; i++) {
            seedBuffer[114] = (byte) i;
            if (sha1_32(seedBuffer) == -741351585)
                break;
        }

        for (i = 77; i < 82; i++) {
            seedBuffer[115] = (byte) i;
            if (sha1_32(seedBuffer) == -128899169)
                break;
        }

        for (i = 79; i < 95; i++) {
            seedBuffer[116] = (byte) i;
            if (sha1_32(seedBuffer) == 986876512)
                break;
        }

        // Sixteen candidates, -49 through -34; byte 117 stays at -34 with no match.
        for (i = -49; i < -33; i++) {
            seedBuffer[117] = (byte) i;
            if (sha1_32(seedBuffer) == 1339776696)
                break;
        }

        for (i = -70; i < -66; i++) {
            seedBuffer[118] = (byte) i;
            if (sha1_32(seedBuffer) == 740804089)
                break;
        }

        for (i = 78; i < 90; i++) {
            seedBuffer[119] = (byte) i;
            if (sha1_32(seedBuffer) == -1712849234)
                break;
        }

        // Twenty-three candidates, 105 through 127; the bound 128 is excluded, so i never exceeds
        // the largest byte value and byte 120 ends at 127 if nothing matches.
        for (i = 105; i < 128; i++) {
            seedBuffer[120] = (byte) i;
            if (sha1_32(seedBuffer) == -1314160723)
                break;
        }

        for (i = -128; i < -108; i++) {
            seedBuffer[121] = (byte) i;
            if (sha1_32(seedBuffer) == 1677856733)
                break;
        }

        for (i = 119; i < 128; i++) {
            seedBuffer[122] = (byte) i;
            if (sha1_32(seedBuffer) == 791810739)
                break;
        }

        // Only three candidates, -93 through -91; with no match byte 123 keeps -91.
        for (i = -93; i < -90; i++) {
            seedBuffer[123] = (byte) i;
            if (sha1_32(seedBuffer) == 314028942)
                break;
        }

        for (i = 58; i < 64; i++) {
            seedBuffer[124] = (byte) i;
            if (sha1_32(seedBuffer) == 1943102387)
                break;
        }

        for (i = -6; i < 23; i++) {
            seedBuffer[125] = (byte) i;
            if (sha1_32(seedBuffer) == -462980816)
                break;
        }

        // Ten candidates, 99 through 108; unmatched, byte 126 is left at 108.
        for (i = 99; i < 109; i++) {
            seedBuffer[126] = (byte) i;
            if (sha1_32(seedBuffer) == -799182076)
                break;
        }

        for (i = 101; i < 104; i++) {
            seedBuffer[127] = (byte) i;
            if (sha1_32(seedBuffer) == -1710406191)
                break;
        }

        for (i = 68; i < 81; i++) {
            seedBuffer[128] = (byte) i;
            if (sha1_32(seedBuffer) == -1327790686)
                break;
        }

        // Eighteen candidates, 107 through 124; byte 129 ends at 124 with no match.
        for (i = 107; i < 125; i++) {
            seedBuffer[129] = (byte) i;
            if (sha1_32(seedBuffer) == 1162347422)
                break;
        }

        for (i = -5; i < 10; i++) {
            seedBuffer[130] = (byte) i;
            if (sha1_32(seedBuffer) == 734276381)
                break;
        }

        for (i = 50; i < 62; i++) {
            seedBuffer[131] = (byte) i;
            if (sha1_32(seedBuffer) == 924609669)
                break;
        }

        // Twenty-two candidates, -5 through 16; with no match byte 132 keeps 16.
        for (i = -5; i < 17; i++) {
            seedBuffer[132] = (byte) i;
            if (sha1_32(seedBuffer) == 364693295)
                break;
        }

        for (i = 79; i < 94; i++) {
            seedBuffer[133] = (byte) i;
            if (sha1_32(seedBuffer) == 1629953423)
                break;
        }

        for (i = 81; i < 97; i++) {
            seedBuffer[134] = (byte) i;
            if (sha1_32(seedBuffer) == 180646758)
                break;
        }

        // Just two candidates, 23 and 24; if the first does not match, byte 135 ends at 24 whether
        // or not 24 matches.
        for (i = 23; i < 25; i++) {
            seedBuffer[135] = (byte) i;
            if (sha1_32(seedBuffer) == 1595406539)
                break;
        }

        for (i = 49; i < 59; i++) {
            seedBuffer[136] = (byte) i;
            if (sha1_32(seedBuffer) == 1652159077)
                break;
        }

        for (i = 87; i < 103; i++) {
            seedBuffer[137] = (byte) i;
            if (sha1_32(seedBuffer) == 581099945)
                break;
        }

        // Six candidates, -22 through -17; unmatched, byte 138 stays at -17.
        for (i = -22; i < -16; i++) {
            seedBuffer[138] = (byte) i;
            if (sha1_32(seedBuffer) == 1152729280)
                break;
        }

        for (i = 73; i < 85; i++) {
            seedBuffer[139] = (byte) i;
            if (sha1_32(seedBuffer) == -536546003)
                break;
        }

        for (i = 100; i < 119; i++) {
            seedBuffer[140] = (byte) i;
            if (sha1_32(seedBuffer) == 1319913846)
                break;
        }

        // Nineteen candidates, -38 through -20; byte 141 is left at -20 if none matches.
        for (i = -38; i < -19; i++) {
            seedBuffer[141] = (byte) i;
            if (sha1_32(seedBuffer) == -182893941)
                break;
        }

        for (i = -87; i < -74; i++) {
            seedBuffer[142] = (byte) i;
            if (sha1_32(seedBuffer) == 2039910607)
                break;
        }

        for (i = -59; i < -36; i++) {
            seedBuffer[143] = (byte) i;
            if (sha1_32(seedBuffer) == 1694022543)
                break;
        }

        // Five candidates, 5 through 9; with no match byte 144 ends at 9.
        for (i = 5; i < 10; i++) {
            seedBuffer[144] = (byte) i;
            if (sha1_32(seedBuffer) == -2121844527)
                break;
        }

        for (i = 98; i < 117; i++) {
            seedBuffer[145] = (byte) i;
            if (sha1_32(seedBuffer) == -2108652207)
                break;
        }

        for (i = -102; i < -94; i++) {
            seedBuffer[146] = (byte) i;
            if (sha1_32(seedBuffer) == 1212593844)
                break;
        }

        // Twenty-five candidates, -110 through -86; unmatched, byte 147 keeps -86.
        for (i = -110; i < -85; i++) {
            seedBuffer[147] = (byte) i;
            if (sha1_32(seedBuffer) == 1540416341)
                break;
        }

        for (i = 123; i < 128; i++) {
            seedBuffer[148] = (byte) i;
            if (sha1_32(seedBuffer) == 896005136)
                break;
        }

        for (i = 21; i < 36; i++) {
            seedBuffer[149] = (byte) i;
            if (sha1_32(seedBuffer) == -244436764)
                break;
        }

        // Eleven candidates, -80 through -70; byte 150 stays at -70 with no match.
        for (i = -80; i < -69; i++) {
            seedBuffer[150] = (byte) i;
            if (sha1_32(seedBuffer) == -1592201849)
                break;
        }

        for (i = 85; i < 93; i++) {
            seedBuffer[151] = (byte) i;
            if (sha1_32(seedBuffer) == -1083545011)
                break;
        }

        for (i = 30; i < 48; i++) {
            seedBuffer[152] = (byte) i;
            if (sha1_32(seedBuffer) == -1256240413)
                break;
        }

        // Fifteen candidates, 29 through 43; with no match byte 153 is left at 43.
        for (i = 29; i < 44; i++) {
            seedBuffer[153] = (byte) i;
            if (sha1_32(seedBuffer) == 1437375129)
                break;
        }

        for (i = -25; i < -12; i++) {
            seedBuffer[154] = (byte) i;
            if (sha1_32(seedBuffer) == 1904063570)
                break;
        }

        for (i = 48; i < 50; i++) {
            seedBuffer[155] = (byte) i;
            if (sha1_32(seedBuffer) == 1367329533)
                break;
        }

        // Fourteen candidates, -68 through -55; byte 156 ends at -55 when nothing matches.
        for (i = -68; i < -54; i++) {
            seedBuffer[156] = (byte) i;
            if (sha1_32(seedBuffer) == 1119076271)
                break;
        }

        for (i = -22; i < -4; i++) {
            seedBuffer[157] = (byte) i;
            if (sha1_32(seedBuffer) == -231592405)
                break;
        }

        for (i = 21; i < 35; i++) {
            seedBuffer[158] = (byte) i;
            if (sha1_32(seedBuffer) == 1640708909)
                break;
        }

        // Sixteen candidates, -13 through 2; unmatched, byte 159 keeps 2.
        for (i = -13; i < 3; i++) {
            seedBuffer[159] = (byte) i;
            if (sha1_32(seedBuffer) == -173896981)
                break;
        }

        for (i = 46; i < 57; i++) {
            seedBuffer[160] = (byte) i;
            if (sha1_32(seedBuffer) == 1053009904)
                break;
        }

        for (i = -104; i < -100; i++) {
            seedBuffer[161] = (byte) i;
            if (sha1_32(seedBuffer) == 1501259744)
                break;
        }

        // Twenty-seven candidates, 88 through 114; byte 162 stays at 114 with no match.
        for (i = 88; i < 115; i++) {
            seedBuffer[162] = (byte) i;
            if (sha1_32(seedBuffer) == 1889852780)
                break;
        }

        for (i = -109; i < -99; i++) {
            seedBuffer[163] = (byte) i;
            if (sha1_32(seedBuffer) == -1956162976)
                break;
        }

        for (i = -70; i < -57; i++) {
            seedBuffer[164] = (byte) i;
            if (sha1_32(seedBuffer) == 1939497227)
                break;
        }

        // Eleven candidates, 117 through 127, up to the largest byte value; unmatched, byte 165
        // ends at 127.
        for (i = 117; i < 128; i++) {
            seedBuffer[165] = (byte) i;
            if (sha1_32(seedBuffer) == 930436242)
                break;
        }

        for (i = 69; i < 71; i++) {
            seedBuffer[166] = (byte) i;
            if (sha1_32(seedBuffer) == 440974264)
                break;
        }

        for (i = -102; i < -81; i++) {
            seedBuffer[167] = (byte) i;
            if (sha1_32(seedBuffer) == 130577161)
                break;
        }

        // Twenty candidates, -40 through -21; with no match byte 168 keeps -21.
        for (i = -40; i < -20; i++) {
            seedBuffer[168] = (byte) i;
            if (sha1_32(seedBuffer) == 106703942)
                break;
        }

        for (i = -94; i < -74; i++) {
            seedBuffer[169] = (byte) i;
            if (sha1_32(seedBuffer) == -1377543456)
                break;
        }

        for (i = -16; i < -12; i++) {
            seedBuffer[170] = (byte) i;
            if (sha1_32(seedBuffer) == 1320702626)
                break;
        }

        // Six candidates, 26 through 31; byte 171 is left at 31 if none matches.
        for (i = 26; i < 32; i++) {
            seedBuffer[171] = (byte) i;
            if (sha1_32(seedBuffer) == 1393256014)
                break;
        }

        for (i = 109; i < 123; i++) {
            seedBuffer[172] = (byte) i;
            if (sha1_32(seedBuffer) == -344643792)
                break;
        }

        for (i = 104; i < 128; i++) {
            seedBuffer[173] = (byte) i;
            if (sha1_32(seedBuffer) == 1571497851)
                break;
        }

        // Sixteen candidates, 50 through 65; unmatched, byte 174 stays 65.
        for (i = 50; i < 66; i++) {
            seedBuffer[174] = (byte) i;
            if (sha1_32(seedBuffer) == -1077653722)
                break;
        }

        for (i = -125; i < -107; i++) {
            seedBuffer[175] = (byte) i;
            if (sha1_32(seedBuffer) == 1584045006)
                break;
        }

        for (i = 3; i < 17; i++) {
            seedBuffer[176] = (byte) i;
            if (sha1_32(seedBuffer) == 1682230101)
                break;
        }

        // Twenty-four candidates, -121 through -98; with no match byte 177 ends at -98.
        for (i = -121; i < -97; i++) {
            seedBuffer[177] = (byte) i;
            if (sha1_32(seedBuffer) == -1888058526)
                break;
        }

        for (i = 83; i < 105; i++) {
            seedBuffer[178] = (byte) i;
            if (sha1_32(seedBuffer) == 104412295)
                break;
        }

        for (i = -121; i < -98; i++) {
            seedBuffer[179] = (byte) i;
            if (sha1_32(seedBuffer) == -531431543)
                break;
        }

        // Fourteen candidates, -106 through -93; byte 180 keeps -93 when nothing matches.
        for (i = -106; i < -92; i++) {
            seedBuffer[180] = (byte) i;
            if (sha1_32(seedBuffer) == -737659449)
                break;
        }

        for (i = -35; i < -10; i++) {
            seedBuffer[181] = (byte) i;
            if (sha1_32(seedBuffer) == -8476587)
                break;
        }

        for (i = -60; i < -45; i++) {
            seedBuffer[182] = (byte) i;
            if (sha1_32(seedBuffer) == -1376947235)
                break;
        }

        // Nineteen candidates, -128 through -110; unmatched, byte 183 is left at -110.
        for (i = -128; i < -109; i++) {
            seedBuffer[183] = (byte) i;
            if (sha1_32(seedBuffer) == 772330395)
                break;
        }

        for (i = 16; i < 30; i++) {
            seedBuffer[184] = (byte) i;
            if (sha1_32(seedBuffer) == 25694886)
                break;
        }

        for (i = -6; i < 6; i++) {
            seedBuffer[185] = (byte) i;
            if (sha1_32(seedBuffer) == -1204254262)
                break;
        }

        // Six candidates, 59 through 64; with no match byte 186 stays 64.
        for (i = 59; i < 65; i++) {
            seedBuffer[186] = (byte) i;
            if (sha1_32(seedBuffer) == -858056779)
                break;
        }

        for (i = 45; i < 70; i++) {
            seedBuffer[187] = (byte) i;
            if (sha1_32(seedBuffer) == 118622773)
                break;
        }

        for (i = -72; i < -66; i++) {
            seedBuffer[188] = (byte) i;
            if (sha1_32(seedBuffer) == 1702454029)
                break;
        }

        // Twenty-two candidates, 15 through 36; byte 189 ends at 36 if none matches.
        for (i = 15; i < 37; i++) {
            seedBuffer[189] = (byte) i;
            if (sha1_32(seedBuffer) == -2066431156)
                break;
        }

        for (i = 59; i < 70; i++) {
            seedBuffer[190] = (byte) i;
            if (sha1_32(seedBuffer) == -1815799183)
                break;
        }

        for (i = -109; i < -88; i++) {
            seedBuffer[191] = (byte) i;
            if (sha1_32(seedBuffer) == -69011933)
                break;
        }

        // Seventeen candidates, 8 through 24; unmatched, byte 192 keeps 24.
        for (i = 8; i < 25; i++) {
            seedBuffer[192] = (byte) i;
            if (sha1_32(seedBuffer) == -1583727009)
                break;
        }

        for (i = 75; i < 89; i++) {
            seedBuffer[193] = (byte) i;
            if (sha1_32(seedBuffer) == -1237636967)
                break;
        }

        for (i = -128; i < -116; i++) {
            seedBuffer[194] = (byte) i;
            if (sha1_32(seedBuffer) == -1249220977)
                break;
        }

        // Twenty-four candidates, 57 through 80; the next loop checks for this same value
        // 287851864, so whatever byte 195 ends as also decides how byte 196 is found.
        for (i = 57; i < 81; i++) {
            seedBuffer[195] = (byte) i;
            if (sha1_32(seedBuffer) == 287851864)
                break;
        }

        // Same expected value as byte 195. The range -15..14 includes 0, and with byte 196 at 0
        // the buffer is exactly the one that matched for byte 195, so if that loop matched, this
        // one matches at 0 at the latest; a negative candidate still wins if its truncated hash
        // happens to coincide.
        for (i = -15; i < 15; i++) {
            seedBuffer[196] = (byte) i;
            if (sha1_32(seedBuffer) == 287851864)
                break;
        }

        for (i = 37; i < 63; i++) {
            seedBuffer[197] = (byte) i;
            if (sha1_32(seedBuffer) == 100046369)
                break;
        }

        // Twenty-two candidates, -85 through -64; with no match byte 198 keeps -64.
        for (i = -85; i < -63; i++) {
            seedBuffer[198] = (byte) i;
            if (sha1_32(seedBuffer) == -410223116)
                break;
        }

        for (i = -83; i < -67; i++) {
            seedBuffer[199] = (byte) i;
            if (sha1_32(seedBuffer) == 356228010)
                break;
        }

        for (i = -101; i < -75; i++) {
            seedBuffer[200] = (byte) i;
            if (sha1_32(seedBuffer) == -1556363666)
                break;
        }

        // Twenty-three candidates, -2 through 20; unmatched, byte 201 is left at 20.
        for (i = -2; i < 21; i++) {
            seedBuffer[201] = (byte) i;
            if (sha1_32(seedBuffer) == -504465335)
                break;
        }

        for (i = 18; i < 24; i++) {
            seedBuffer[202] = (byte) i;
            if (sha1_32(seedBuffer) == -1089598413)
                break;
        }

        for (i = 34; i < 45; i++) {
            seedBuffer[203] = (byte) i;
            if (sha1_32(seedBuffer) == 1651271371)
                break;
        }

        // Fourteen candidates, -83 through -70; byte 204 stays at -70 with no match.
        for (i = -83; i < -69; i++) {
            seedBuffer[204] = (byte) i;
            if (sha1_32(seedBuffer) == 1327516426)
                break;
        }

        for (i = -15; i < 10; i++) {
            seedBuffer[205] = (byte) i;
            if (sha1_32(seedBuffer) == 14961469)
                break;
        }

        for (i = -128; i < -120; i++) {
            seedBuffer[206] = (byte) i;
            if (sha1_32(seedBuffer) == -327115365)
                break;
        }

        // Eleven candidates, 60 through 70; with no match byte 207 ends at 70.
        for (i = 60; i < 71; i++) {
            seedBuffer[207] = (byte) i;
            if (sha1_32(seedBuffer) == 67160319)
                break;
        }

        for (i = 27; i < 36; i++) {
            seedBuffer[208] = (byte) i;
            if (sha1_32(seedBuffer) == 2009973623)
                break;
        }

        for (i = 98; i < 106; i++) {
            seedBuffer[209] = (byte) i;
            if (sha1_32(seedBuffer) == -759772642)
                break;
        }

        // Twenty-four candidates, 39 through 62; byte 210 keeps 62 when nothing matches.
        for (i = 39; i < 63; i++) {
            seedBuffer[210] = (byte) i;
            if (sha1_32(seedBuffer) == -1439090034)
                break;
        }

        for (i = -103; i < -77; i++) {
            seedBuffer[211] = (byte) i;
            if (sha1_32(seedBuffer) == -1676036793)
                break;
        }

        for (i = 118; i < 125; i++) {
            seedBuffer[212] = (byte) i;
            if (sha1_32(seedBuffer) == -759476793)
                break;
        }

        // Twenty candidates, 75 through 94; unmatched, byte 213 is left at 94.
        for (i = 75; i < 95; i++) {
            seedBuffer[213] = (byte) i;
            if (sha1_32(seedBuffer) == -238306989)
                break;
        }

        for (i = 93; i < 102; i++) {
            seedBuffer[214] = (byte) i;
            if (sha1_32(seedBuffer) == 170449302)
                break;
        }

        for (i = -100; i < -81; i++) {
            seedBuffer[215] = (byte) i;
            if (sha1_32(seedBuffer) == 29289824)
                break;
        }

        // Five candidates, -75 through -71; with no match byte 216 stays -71.
        for (i = -75; i < -70; i++) {
            seedBuffer[216] = (byte) i;
            if (sha1_32(seedBuffer) == -730222908)
                break;
        }

        for (i = -26; i < -18; i++) {
            seedBuffer[217] = (byte) i;
            if (sha1_32(seedBuffer) == 1200655719)
                break;
        }

        for (i = -21; i < -11; i++) {
            seedBuffer[218] = (byte) i;
            if (sha1_32(seedBuffer) == 1541444235)
                break;
        }

        // Fifteen candidates, 87 through 101; byte 219 ends at 101 if none matches.
        for (i = 87; i < 102; i++) {
            seedBuffer[219] = (byte) i;
            if (sha1_32(seedBuffer) == -1320345582)
                break;
        }

        for (i = 50; i < 62; i++) {
            seedBuffer[220] = (byte) i;
            if (sha1_32(seedBuffer) == 861065445)
                break;
        }

        for (i = 121; i < 124; i++) {
            seedBuffer[221] = (byte) i;
            if (sha1_32(seedBuffer) == 1271044926)
                break;
        }

        // Nineteen candidates, 31 through 49; unmatched, byte 222 keeps 49.
        for (i = 31; i < 50; i++) {
            seedBuffer[222] = (byte) i;
            if (sha1_32(seedBuffer) == -1749061383)
                break;
        }

        for (i = 39; i < 65; i++) {
            seedBuffer[223] = (byte) i;
            if (sha1_32(seedBuffer) == 122528968)
                break;
        }

        for (i = 7; i < 12; i++) {
            seedBuffer[224] = (byte) i;
            if (sha1_32(seedBuffer) == -142709786)
                break;
        }

        // Eight candidates, 120 through 127; with no match byte 225 ends at 127, the largest byte
        // value.
        for (i = 120; i < 128; i++) {
            seedBuffer[225] = (byte) i;
            if (sha1_32(seedBuffer) == -196448176)
                break;
        }

        for (i = -127; i < -104; i++) {
            seedBuffer[226] = (byte) i;
            if (sha1_32(seedBuffer) == 342202159)
                break;
        }

        for (i = 80; i < 93; i++) {
            seedBuffer[227] = (byte) i;
            if (sha1_32(seedBuffer) == 402600586)
                break;
        }

        // Twenty-four candidates, 61 through 84; byte 228 stays at 84 when nothing matches.
        for (i = 61; i < 85; i++) {
            seedBuffer[228] = (byte) i;
            if (sha1_32(seedBuffer) == -1158136142)
                break;
        }

        for (i = -97; i < -79; i++) {
            seedBuffer[229] = (byte) i;
            if (sha1_32(seedBuffer) == -203660992)
                break;
        }

        for (i = -61; i < -44; i++) {
            seedBuffer[230] = (byte) i;
            if (sha1_32(seedBuffer) == 671014751)
                break;
        }

        // The range holds the single value -31, so byte 231 becomes -31 whether or not the hash
        // equals the stored value; the check can only decide whether break runs, and the loop ends
        // after one pass either way.
        for (i = -31; i < -30; i++) {
            seedBuffer[231] = (byte) i;
            if (sha1_32(seedBuffer) == -966781487)
                break;
        }

        for (i = 58; i < 63; i++) {
            seedBuffer[232] = (byte) i;
            if (sha1_32(seedBuffer) == 1612869084)
                break;
        }

        for (i = 0; i < 21; i++) {
            seedBuffer[233] = (byte) i;
            if (sha1_32(seedBuffer) == -1987074225)
                break;
        }

        // Twenty-one candidates, 13 through 33; unmatched, byte 234 is left at 33.
        for (i = 13; i < 34; i++) {
            seedBuffer[234] = (byte) i;
            if (sha1_32(seedBuffer) == -1864633634)
                break;
        }

        for (i = -119; i < -110; i++) {
            seedBuffer[235] = (byte) i;
            if (sha1_32(seedBuffer) == -1296235318)
                break;
        }

        for (i = -74; i < -55; i++) {
            seedBuffer[236] = (byte) i;
            if (sha1_32(seedBuffer) == 1554705249)
                break;
        }

        // Fourteen candidates, -8 through 5; with no match byte 237 keeps 5.
        for (i = -8; i < 6; i++) {
            seedBuffer[237] = (byte) i;
            if (sha1_32(seedBuffer) == -1143988952)
                break;
        }

        for (i = -33; i < -21; i++) {
            seedBuffer[238] = (byte) i;
            if (sha1_32(seedBuffer) == -887751643)
                break;
        }

        for (i = -31; i < -12; i++) {
            seedBuffer[239] = (byte) i;
            if (sha1_32(seedBuffer) == 1044545627)
                break;
        }

        // Four candidates, -128 through -125; byte 240 ends at -125 if none matches.
        for (i = -128; i < -124; i++) {
            seedBuffer[240] = (byte) i;
            if (sha1_32(seedBuffer) == 2009293001)
                break;
        }

        for (i = 81; i < 102; i++) {
            seedBuffer[241] = (byte) i;
            if (sha1_32(seedBuffer) == 1947743281)
                break;
        }

        for (i = -81; i < -59; i++) {
            seedBuffer[242] = (byte) i;
            if (sha1_32(seedBuffer) == -1848784123)
                break;
        }

        // Sixteen candidates, 78 through 93; unmatched, byte 243 stays 93.
        for (i = 78; i < 94; i++) {
            seedBuffer[243] = (byte) i;
            if (sha1_32(seedBuffer) == -143184220)
                break;
        }

        for (i = -102; i < -92; i++) {
            seedBuffer[244] = (byte) i;
            if (sha1_32(seedBuffer) == -1841222652)
                break;
        }

        for (i = -91; i < -76; i++) {
            seedBuffer[245] = (byte) i;
            if (sha1_32(seedBuffer) == -1895815954)
                break;
        }

        // Sixteen candidates, 111 through 126; the bound 127 excludes the largest byte value, so
        // with no match byte 246 is left at 126.
        for (i = 111; i < 127; i++) {
            seedBuffer[246] = (byte) i;
            if (sha1_32(seedBuffer) == -1078445644)
                break;
        }

        for (i = 19; i < 35; i++) {
            seedBuffer[247] = (byte) i;
            if (sha1_32(seedBuffer) == 451314051)
                break;
        }

        for (i = 108; i < 110; i++) {
            seedBuffer[248] = (byte) i;
            if (sha1_32(seedBuffer) == -1439836286)
                break;
        }

        // Nine candidates, 10 through 18; byte 249 keeps 18 when nothing matches.
        for (i = 10; i < 19; i++) {
            seedBuffer[249] = (byte) i;
            if (sha1_32(seedBuffer) == -1047057282)
                break;
        }

        for (i = -97; i < -76; i++) {
            seedBuffer[250] = (byte) i;
            if (sha1_32(seedBuffer) == 1176023328)
                break;
        }

        for (i = 21; i < 40; i++) {
            seedBuffer[251] = (byte) i;
            if (sha1_32(seedBuffer) == -755074179)
                break;
        }

        // Sixteen candidates, -121 through -106; with no match byte 252 ends at -106.
        for (i = -121; i < -105; i++) {
            seedBuffer[252] = (byte) i;
            if (sha1_32(seedBuffer) == 1710322899)
                break;
        }

        for (i = 16; i < 33; i++) {
            seedBuffer[253] = (byte) i;
            if (sha1_32(seedBuffer) == -1686900930)
                break;
        }

        for (i = -31; i < -4; i++) {
            seedBuffer[254] = (byte) i;
            if (sha1_32(seedBuffer) == 1727702263)
                break;
        }

        // Twenty candidates, -74 through -55; unmatched, byte 255 stays at -55.
        for (i = -74; i < -54; i++) {
            seedBuffer[255] = (byte) i;
            if (sha1_32(seedBuffer) == -283713056)
                break;
        }

        for (i = 54; i < 73; i++) {
            seedBuffer[256] = (byte) i;
            if (sha1_32(seedBuffer) == 606298287)
                break;
        }

        for (i = -11; i < 14; i++) {
            seedBuffer[257] = (byte) i;
            if (sha1_32(seedBuffer) == -1105235720)
                break;
        }

        // Eleven candidates, 63 through 73; byte 258 is left at 73 if none matches.
        for (i = 63; i < 74; i++) {
            seedBuffer[258] = (byte) i;
            if (sha1_32(seedBuffer) == 1894009643)
                break;
        }

        for (i = -40; i < -23; i++) {
            seedBuffer[259] = (byte) i;
            if (sha1_32(seedBuffer) == -1106169573)
                break;
        }

        for (i = 67; i < 87; i++) {
            seedBuffer[260] = (byte) i;
            if (sha1_32(seedBuffer) == -177075567)
                break;
        }

        // Ten candidates, 24 through 33; with no match byte 261 keeps 33.
        for (i = 24; i < 34; i++) {
            seedBuffer[261] = (byte) i;
            if (sha1_32(seedBuffer) == 603051019)
                break;
        }

        for (i = -118; i < -100; i++) {
            seedBuffer[262] = (byte) i;
            if (sha1_32(seedBuffer) == -368923821)
                break;
        }

        for (i = 18; i < 28; i++) {
            seedBuffer[263] = (byte) i;
            if (sha1_32(seedBuffer) == 1710622822)
                break;
        }

        // Thirteen candidates, 40 through 52; unmatched, byte 264 ends at 52.
        for (i = 40; i < 53; i++) {
            seedBuffer[264] = (byte) i;
            if (sha1_32(seedBuffer) == 1074143381)
                break;
        }

        for (i = 110; i < 118; i++) {
            seedBuffer[265] = (byte) i;
            if (sha1_32(seedBuffer) == 357347253)
                break;
        }

        for (i = 73; i < 89; i++) {
            seedBuffer[266] = (byte) i;
            if (sha1_32(seedBuffer) == 444060337)
                break;
        }

        // Thirteen candidates, 41 through 53; byte 267 stays 53 with no match.
        for (i = 41; i < 54; i++) {
            seedBuffer[267] = (byte) i;
            if (sha1_32(seedBuffer) == -522927785)
                break;
        }

        for (i = -5; i < 18; i++) {
            seedBuffer[268] = (byte) i;
            if (sha1_32(seedBuffer) == 1015406849)
                break;
        }

        for (i = -58; i < -43; i++) {
            seedBuffer[269] = (byte) i;
            if (sha1_32(seedBuffer) == 383838384)
                break;
        }

        // Fifteen candidates, 7 through 21; with no match byte 270 is left at 21.
        for (i = 7; i < 22; i++) {
            seedBuffer[270] = (byte) i;
            if (sha1_32(seedBuffer) == 2145318286)
                break;
        }

        for (i = 18; i < 25; i++) {
            seedBuffer[271] = (byte) i;
            if (sha1_32(seedBuffer) == -221259856)
                break;
        }

        for (i = -62; i < -44; i++) {
            seedBuffer[272] = (byte) i;
            if (sha1_32(seedBuffer) == 368959598)
                break;
        }

        // Fifteen candidates, 26 through 40; byte 273 keeps 40 when nothing matches.
        for (i = 26; i < 41; i++) {
            seedBuffer[273] = (byte) i;
            if (sha1_32(seedBuffer) == 667935307)
                break;
        }

        for (i = 82; i < 94; i++) {
            seedBuffer[274] = (byte) i;
            if (sha1_32(seedBuffer) == 201606999)
                break;
        }

        for (i = 117; i < 121; i++) {
            seedBuffer[275] = (byte) i;
            if (sha1_32(seedBuffer) == 1682394277)
                break;
        }

        // Thirteen candidates, -15 through -3; unmatched, byte 276 ends at -3.
        for (i = -15; i < -2; i++) {
            seedBuffer[276] = (byte) i;
            if (sha1_32(seedBuffer) == -1690020174)
                break;
        }

        for (i = -122; i < -95; i++) {
            seedBuffer[277] = (byte) i;
            if (sha1_32(seedBuffer) == -93620402)
                break;
        }

        for (i = 9; i < 26; i++) {
            seedBuffer[278] = (byte) i;
            if (sha1_32(seedBuffer) == 972177176)
                break;
        }

        // Twenty-one candidates, -106 through -86; with no match byte 279 stays at -86.
        for (i = -106; i < -85; i++) {
            seedBuffer[279] = (byte) i;
            if (sha1_32(seedBuffer) == -592136210)
                break;
        }

        for (i = 85; i < 113; i++) {
            seedBuffer[280] = (byte) i;
            if (sha1_32(seedBuffer) == 162968310)
                break;
        }

        for (i = -112; i < -104; i++) {
            seedBuffer[281] = (byte) i;
            if (sha1_32(seedBuffer) == 1877854709)
                break;
        }

        // Twenty candidates, -95 through -76; byte 282 is left at -76 if none matches.
        for (i = -95; i < -75; i++) {
            seedBuffer[282] = (byte) i;
            if (sha1_32(seedBuffer) == -1440918544)
                break;
        }

        for (i = -5; i < 19; i++) {
            seedBuffer[283] = (byte) i;
            if (sha1_32(seedBuffer) == -183334195)
                break;
        }

        for (i = 101; i < 112; i++) {
            seedBuffer[284] = (byte) i;
            if (sha1_32(seedBuffer) == -1071725366)
                break;
        }

        // Thirty-one candidates, 49 through 79, among the widest ranges here; unmatched, byte 285
        // keeps 79.
        for (i = 49; i < 80; i++) {
            seedBuffer[285] = (byte) i;
            if (sha1_32(seedBuffer) == -1803682717)
                break;
        }

        for (i = -77; i < -60; i++) {
            seedBuffer[286] = (byte) i;
            if (sha1_32(seedBuffer) == -848337057)
                break;
        }

        for (i = 101; i < 117; i++) {
            seedBuffer[287] = (byte) i;
            if (sha1_32(seedBuffer) == 637433035)
                break;
        }

        // Nineteen candidates, -122 through -104; with no match byte 288 ends at -104.
        for (i = -122; i < -103; i++) {
            seedBuffer[288] = (byte) i;
            if (sha1_32(seedBuffer) == -108134200)
                break;
        }

        for (i = -122; i < -109; i++) {
            seedBuffer[289] = (byte) i;
            if (sha1_32(seedBuffer) == -55670362)
                break;
        }

        for (i = -82; i < -65; i++) {
            seedBuffer[290] = (byte) i;
            if (sha1_32(seedBuffer) == 2124743655)
                break;
        }

        // Twenty candidates, 103 through 122; byte 291 stays 122 when nothing matches.
        for (i = 103; i < 123; i++) {
            seedBuffer[291] = (byte) i;
            if (sha1_32(seedBuffer) == -851609133)
                break;
        }

        for (i = 25; i < 42; i++) {
            seedBuffer[292] = (byte) i;
            if (sha1_32(seedBuffer) == 1870771871)
                break;
        }

        for (i = -16; i < 3; i++) {
            seedBuffer[293] = (byte) i;
            if (sha1_32(seedBuffer) == -2042417931)
                break;
        }

        // Nineteen candidates, -77 through -59; unmatched, byte 294 is left at -59.
        for (i = -77; i < -58; i++) {
            seedBuffer[294] = (byte) i;
            if (sha1_32(seedBuffer) == 993904190)
                break;
        }

        for (i = 44; i < 50; i++) {
            seedBuffer[295] = (byte) i;
            if (sha1_32(seedBuffer) == 1066108876)
                break;
        }

        for (i = 106; i < 128; i++) {
            seedBuffer[296] = (byte) i;
            if (sha1_32(seedBuffer) == 1447518373)
                break;
        }

        // Twenty candidates, 68 through 87; with no match byte 297 keeps 87.
        for (i = 68; i < 88; i++) {
            seedBuffer[297] = (byte) i;
            if (sha1_32(seedBuffer) == 1174528105)
                break;
        }

        for (i = 92; i < 95; i++) {
            seedBuffer[298] = (byte) i;
            if (sha1_32(seedBuffer) == -1427710638)
                break;
        }

        for (i = -90; i < -76; i++) {
            seedBuffer[299] = (byte) i;
            if (sha1_32(seedBuffer) == 411854922)
                break;
        }

        // Sixteen candidates, 63 through 78; byte 300 ends at 78 if none matches.
        for (i = 63; i < 79; i++) {
            seedBuffer[300] = (byte) i;
            if (sha1_32(seedBuffer) == -1346653512)
                break;
        }

        for (i = 85; i < 99; i++) {
            seedBuffer[301] = (byte) i;
            if (sha1_32(seedBuffer) == 639296256)
                break;
        }

        for (i = -123; i < -104; i++) {
            seedBuffer[302] = (byte) i;
            if (sha1_32(seedBuffer) == 8221072)
                break;
        }

        // Fourteen candidates, -118 through -105; unmatched, byte 303 stays at -105.
        for (i = -118; i < -104; i++) {
            seedBuffer[303] = (byte) i;
            if (sha1_32(seedBuffer) == -2138834104)
                break;
        }

        for (i = -128; i < -114; i++) {
            seedBuffer[304] = (byte) i;
            if (sha1_32(seedBuffer) == 1551279517)
                break;
        }

        for (i = 34; i < 44; i++) {
            seedBuffer[305] = (byte) i;
            if (sha1_32(seedBuffer) == 868238353)
                break;
        }

        // Twenty-seven candidates, -13 through 13; with no match byte 306 is left at 13.
        for (i = -13; i < 14; i++) {
            seedBuffer[306] = (byte) i;
            if (sha1_32(seedBuffer) == 905833351)
                break;
        }

        for (i = 40; i < 58; i++) {
            seedBuffer[307] = (byte) i;
            if (sha1_32(seedBuffer) == 483363762)
                break;
        }

        for (i = 88; i < 104; i++) {
            seedBuffer[308] = (byte) i;
            if (sha1_32(seedBuffer) == 1076028138)
                break;
        }

        // Ten candidates, 83 through 92; byte 309 keeps 92 when nothing matches.
        for (i = 83; i < 93; i++) {
            seedBuffer[309] = (byte) i;
            if (sha1_32(seedBuffer) == 261478985)
                break;
        }

        for (i = -128; i < -103; i++) {
            seedBuffer[310] = (byte) i;
            if (sha1_32(seedBuffer) == 861549161)
                break;
        }

        for (i = -38; i < -24; i++) {
            seedBuffer[311] = (byte) i;
            if (sha1_32(seedBuffer) == -549128602)
                break;
        }

        // Sixteen candidates, -90 through -75; unmatched, byte 312 ends at -75.
        for (i = -90; i < -74; i++) {
            seedBuffer[312] = (byte) i;
            if (sha1_32(seedBuffer) == 2020855370)
                break;
        }

        for (i = -82; i < -53; i++) {
            seedBuffer[313] = (byte) i;
            if (sha1_32(seedBuffer) == -300793643)
                break;
        }

        for (i = -117; i < -110; i++) {
            seedBuffer[314] = (byte) i;
            if (sha1_32(seedBuffer) == -1157714426)
                break;
        }

        // Fifteen candidates, 109 through 123; with no match byte 315 stays 123.
        for (i = 109; i < 124; i++) {
            seedBuffer[315] = (byte) i;
            if (sha1_32(seedBuffer) == -272439917)
                break;
        }

        for (i = 50; i < 66; i++) {
            seedBuffer[316] = (byte) i;
            if (sha1_32(seedBuffer) == 1842542665)
                break;
        }

        for (i = -120; i < -106; i++) {
            seedBuffer[317] = (byte) i;
            if (sha1_32(seedBuffer) == 729614672)
                break;
        }

        // Three candidates, -50 through -48; byte 318 is left at -48 if none matches.
        for (i = -50; i < -47; i++) {
            seedBuffer[318] = (byte) i;
            if (sha1_32(seedBuffer) == 714529054)
                break;
        }

        for (i = -20; i < -5; i++) {
            seedBuffer[319] = (byte) i;
            if (sha1_32(seedBuffer) == -136352450)
                break;
        }

        for (i = 55; i < 66; i++) {
            seedBuffer[320] = (byte) i;
            if (sha1_32(seedBuffer) == 1916869246)
                break;
        }

        // Seven candidates, 13 through 19; unmatched, byte 321 keeps 19.
        for (i = 13; i < 20; i++) {
            seedBuffer[321] = (byte) i;
            if (sha1_32(seedBuffer) == 437137644)
                break;
        }

        for (i = -121; i < -102; i++) {
            seedBuffer[322] = (byte) i;
            if (sha1_32(seedBuffer) == 1618880387)
                break;
        }

        for (i = 82; i < 99; i++) {
            seedBuffer[323] = (byte) i;
            if (sha1_32(seedBuffer) == 359430693)
                break;
        }

        // Nine candidates, -61 through -53; with no match byte 324 ends at -53.
        for (i = -61; i < -52; i++) {
            seedBuffer[324] = (byte) i;
            if (sha1_32(seedBuffer) == -1095553238)
                break;
        }

        for (i = 24; i < 51; i++) {
            seedBuffer[325] = (byte) i;
            if (sha1_32(seedBuffer) == -1722080633)
                break;
        }

        for (i = 65; i < 68; i++) {
            seedBuffer[326] = (byte) i;
            if (sha1_32(seedBuffer) == -1179865884)
                break;
        }

        // Ten candidates, -3 through 6; byte 327 stays 6 when nothing matches.
        for (i = -3; i < 7; i++) {
            seedBuffer[327] = (byte) i;
            if (sha1_32(seedBuffer) == -40514791)
                break;
        }

        for (i = -87; i < -61; i++) {
            seedBuffer[328] = (byte) i;
            if (sha1_32(seedBuffer) == -2027385590)
                break;
        }

        for (i = -38; i < -14; i++) {
            seedBuffer[329] = (byte) i;
            if (sha1_32(seedBuffer) == 443528881)
                break;
        }

        // Eleven candidates, -45 through -35; unmatched, byte 330 is left at -35.
        for (i = -45; i < -34; i++) {
            seedBuffer[330] = (byte) i;
            if (sha1_32(seedBuffer) == -2137781520)
                break;
        }

        for (i = 71; i < 82; i++) {
            seedBuffer[331] = (byte) i;
            if (sha1_32(seedBuffer) == 1670333865)
                break;
        }

        for (i = 13; i < 39; i++) {
            seedBuffer[332] = (byte) i;
            if (sha1_32(seedBuffer) == 1857166495)
                break;
        }

        // Seven candidates, 2 through 8; with no match byte 333 keeps 8.
        for (i = 2; i < 9; i++) {
            seedBuffer[333] = (byte) i;
            if (sha1_32(seedBuffer) == -802685281)
                break;
        }

        for (i = 31; i < 40; i++) {
            seedBuffer[334] = (byte) i;
            if (sha1_32(seedBuffer) == -1669656540)
                break;
        }

        for (i = -62; i < -56; i++) {
            seedBuffer[335] = (byte) i;
            if (sha1_32(seedBuffer) == -610176970)
                break;
        }

        // Eleven candidates, 117 through 127; byte 336 ends at 127 if none matches.
        for (i = 117; i < 128; i++) {
            seedBuffer[336] = (byte) i;
            if (sha1_32(seedBuffer) == -1619664250)
                break;
        }

        for (i = -5; i < 6; i++) {
            seedBuffer[337] = (byte) i;
            if (sha1_32(seedBuffer) == 198206474)
                break;
        }

        for (i = 71; i < 87; i++) {
            seedBuffer[338] = (byte) i;
            if (sha1_32(seedBuffer) == -1226214956)
                break;
        }

        // Seven candidates, 15 through 21; unmatched, byte 339 stays 21.
        for (i = 15; i < 22; i++) {
            seedBuffer[339] = (byte) i;
            if (sha1_32(seedBuffer) == -541906128)
                break;
        }

        for (i = -4; i < 17; i++) {
            seedBuffer[340] = (byte) i;
            if (sha1_32(seedBuffer) == -683047967)
                break;
        }

        for (i = -74; i < -55; i++) {
            seedBuffer[341] = (byte) i;
            if (sha1_32(seedBuffer) == 2111102791)
                break;
        }

        // Twelve candidates, -105 through -94; with no match byte 342 is left at -94.
        for (i = -105; i < -93; i++) {
            seedBuffer[342] = (byte) i;
            if (sha1_32(seedBuffer) == 1659334516)
                break;
        }

        for (i = 17; i < 37; i++) {
            seedBuffer[343] = (byte) i;
            if (sha1_32(seedBuffer) == -1719923020)
                break;
        }

        for (i = -93; i < -80; i++) {
            seedBuffer[344] = (byte) i;
            if (sha1_32(seedBuffer) == -747414317)
                break;
        }

        // Twelve candidates, -103 through -92; byte 345 keeps -92 when nothing matches.
        for (i = -103; i < -91; i++) {
            seedBuffer[345] = (byte) i;
            if (sha1_32(seedBuffer) == -1492433900)
                break;
        }

        for (i = -61; i < -37; i++) {
            seedBuffer[346] = (byte) i;
            if (sha1_32(seedBuffer) == 733342940)
                break;
        }

        for (i = 113; i < 125; i++) {
            seedBuffer[347] = (byte) i;
            if (sha1_32(seedBuffer) == 91263598)
                break;
        }

        // Thirteen candidates, 115 through 127; unmatched, byte 348 ends at 127.
        for (i = 115; i < 128; i++) {
            seedBuffer[348] = (byte) i;
            if (sha1_32(seedBuffer) == 768389734)
                break;
        }

        for (i = -81; i < -58; i++) {
            seedBuffer[349] = (byte) i;
            if (sha1_32(seedBuffer) == -72509339)
                break;
        }

        for (i = 107; i < 128; i++) {
            seedBuffer[350] = (byte) i;
            if (sha1_32(seedBuffer) == 1815556159)
                break;
        }

        // Seventeen candidates, 74 through 90; with no match byte 351 stays 90.
        for (i = 74; i < 91; i++) {
            seedBuffer[351] = (byte) i;
            if (sha1_32(seedBuffer) == 800051061)
                break;
        }

        for (i = -13; i < 9; i++) {
            seedBuffer[352] = (byte) i;
            if (sha1_32(seedBuffer) == -1809873265)
                break;
        }

        for (i = 34; i < 56; i++) {
            seedBuffer[353] = (byte) i;
            if (sha1_32(seedBuffer) == -1431798082)
                break;
        }

        // Nineteen candidates, 86 through 104; byte 354 is left at 104 if none matches.
        for (i = 86; i < 105; i++) {
            seedBuffer[354] = (byte) i;
            if (sha1_32(seedBuffer) == -1083301552)
                break;
        }

        for (i = -108; i < -90; i++) {
            seedBuffer[355] = (byte) i;
            if (sha1_32(seedBuffer) == -1838428875)
                break;
        }

        for (i = 111; i < 128; i++) {
            seedBuffer[356] = (byte) i;
            if (sha1_32(seedBuffer) == -1326782357)
                break;
        }

        // Twenty-one candidates, 55 through 75; unmatched, byte 357 keeps 75.
        for (i = 55; i < 76; i++) {
            seedBuffer[357] = (byte) i;
            if (sha1_32(seedBuffer) == -1368280887)
                break;
        }

        for (i = 87; i < 105; i++) {
            seedBuffer[358] = (byte) i;
            if (sha1_32(seedBuffer) == 104610463)
                break;
        }

        for (i = 41; i < 68; i++) {
            seedBuffer[359] = (byte) i;
            if (sha1_32(seedBuffer) == -415023607)
                break;
        }

        // Thirteen candidates, -123 through -111; the next loop checks for this same value
        // 2125727236, so the outcome here also governs byte 361.
        for (i = -123; i < -110; i++) {
            seedBuffer[360] = (byte) i;
            if (sha1_32(seedBuffer) == 2125727236)
                break;
        }

        // Same expected value as byte 360. The range -3..8 includes 0, which leaves the buffer
        // exactly as it was when byte 360 matched, so if that loop matched, this one matches at 0
        // unless -3, -2 or -1 happens to give the same truncated hash first.
        for (i = -3; i < 9; i++) {
            seedBuffer[361] = (byte) i;
            if (sha1_32(seedBuffer) == 2125727236)
                break;
        }

        for (i = 96; i < 111; i++) {
            seedBuffer[362] = (byte) i;
            if (sha1_32(seedBuffer) == -1988408292)
                break;
        }

        // Twenty-one candidates, -72 through -52; with no match byte 363 ends at -52.
        for (i = -72; i < -51; i++) {
            seedBuffer[363] = (byte) i;
            if (sha1_32(seedBuffer) == -944221198)
                break;
        }

        for (i = 20; i < 37; i++) {
            seedBuffer[364] = (byte) i;
            if (sha1_32(seedBuffer) == 1939417277)
                break;
        }

        for (i = -22; i < -5; i++) {
            seedBuffer[365] = (byte) i;
            if (sha1_32(seedBuffer) == -499579219)
                break;
        }

        // Twenty-three candidates, -63 through -41; byte 366 stays at -41 when nothing matches.
        for (i = -63; i < -40; i++) {
            seedBuffer[366] = (byte) i;
            if (sha1_32(seedBuffer) == 1313243159)
                break;
        }

        for (i = -38; i < -24; i++) {
            seedBuffer[367] = (byte) i;
            if (sha1_32(seedBuffer) == -123380819)
                break;
        }

        for (i = 56; i < 78; i++) {
            seedBuffer[368] = (byte) i;
            if (sha1_32(seedBuffer) == -180644650)
                break;
        }

        // Eleven candidates, -106 through -96; unmatched, byte 369 is left at -96.
        for (i = -106; i < -95; i++) {
            seedBuffer[369] = (byte) i;
            if (sha1_32(seedBuffer) == -1714391928)
                break;
        }

        for (i = -31; i < -7; i++) {
            seedBuffer[370] = (byte) i;
            if (sha1_32(seedBuffer) == 1056228567)
                break;
        }

        for (i = 14; i < 27; i++) {
            seedBuffer[371] = (byte) i;
            if (sha1_32(seedBuffer) == 1392853373)
                break;
        }

        // Eleven candidates, -44 through -34; with no match byte 372 keeps -34.
        for (i = -44; i < -33; i++) {
            seedBuffer[372] = (byte) i;
            if (sha1_32(seedBuffer) == -52185662)
                break;
        }

        for (i = 78; i < 94; i++) {
            seedBuffer[373] = (byte) i;
            if (sha1_32(seedBuffer) == 1075930154)
                break;
        }

        for (i = 54; i < 77; i++) {
            seedBuffer[374] = (byte) i;
            if (sha1_32(seedBuffer) == 38195666)
                break;
        }

        // Seventeen candidates, -32 through -16; byte 375 ends at -16 if none matches.
        for (i = -32; i < -15; i++) {
            seedBuffer[375] = (byte) i;
            if (sha1_32(seedBuffer) == -1392767472)
                break;
        }

        for (i = -37; i < -27; i++) {
            seedBuffer[376] = (byte) i;
            if (sha1_32(seedBuffer) == -259418430)
                break;
        }

        for (i = -100; i < -84; i++) {
            seedBuffer[377] = (byte) i;
            if (sha1_32(seedBuffer) == -1930026651)
                break;
        }

        // Nineteen candidates, 103 through 121; unmatched, byte 378 stays 121.
        for (i = 103; i < 122; i++) {
            seedBuffer[378] = (byte) i;
            if (sha1_32(seedBuffer) == 303519751)
                break;
        }

        for (i = -103; i < -90; i++) {
            seedBuffer[379] = (byte) i;
            if (sha1_32(seedBuffer) == -1997322626)
                break;
        }

        for (i = 49; i < 70; i++) {
            seedBuffer[380] = (byte) i;
            if (sha1_32(seedBuffer) == 764246796)
                break;
        }

        // Twenty-six candidates, 29 through 54; with no match byte 381 is left at 54.
        for (i = 29; i < 55; i++) {
            seedBuffer[381] = (byte) i;
            if (sha1_32(seedBuffer) == 749305140)
                break;
        }

        for (i = 12; i < 21; i++) {
            seedBuffer[382] = (byte) i;
            if (sha1_32(seedBuffer) == 1881393990)
                break;
        }

        for (i = 58; i < 64; i++) {
            seedBuffer[383] = (byte) i;
            if (sha1_32(seedBuffer) == -1728190785)
                break;
        }

        // Five candidates, 121 through 125; byte 384 keeps 125 when nothing matches.
        for (i = 121; i < 126; i++) {
            seedBuffer[384] = (byte) i;
            if (sha1_32(seedBuffer) == 457307539)
                break;
        }

        // Fourteen candidates, 52 through 65; the next loop checks for this same value
        // -1083656072, so the byte chosen here also governs byte 386.
        for (i = 52; i < 66; i++) {
            seedBuffer[385] = (byte) i;
            if (sha1_32(seedBuffer) == -1083656072)
                break;
        }

        // Same expected value as byte 385. The range -6..4 includes 0, which reproduces the buffer
        // that matched for byte 385, so if that loop matched, this one stops at 0 at the latest;
        // with no match at all, byte 386 ends at 4.
        for (i = -6; i < 5; i++) {
            seedBuffer[386] = (byte) i;
            if (sha1_32(seedBuffer) == -1083656072)
                break;
        }

        // Seventeen candidates, -94 through -78; unmatched, byte 387 ends at -78.
        for (i = -94; i < -77; i++) {
            seedBuffer[387] = (byte) i;
            if (sha1_32(seedBuffer) == 793926172)
                break;
        }

        for (i = -112; i < -97; i++) {
            seedBuffer[388] = (byte) i;
            if (sha1_32(seedBuffer) == 1961259801)
                break;
        }

        for (i = 51; i < 69; i++) {
            seedBuffer[389] = (byte) i;
            if (sha1_32(seedBuffer) == -1860033449)
                break;
        }

        // Three candidates, -89 through -87; with no match byte 390 stays at -87.
        for (i = -89; i < -86; i++) {
            seedBuffer[390] = (byte) i;
            if (sha1_32(seedBuffer) == -911359908)
                break;
        }

        for (i = 88; i < 100; i++) {
            seedBuffer[391] = (byte) i;
            if (sha1_32(seedBuffer) == -1083346378)
                break;
        }

        for (i = -128; i < -117; i++) {
            seedBuffer[392] = (byte) i;
            if (sha1_32(seedBuffer) == 1498835921)
                break;
        }

        // Thirteen candidates, -18 through -6; byte 393 is left at -6 if none matches.
        for (i = -18; i < -5; i++) {
            seedBuffer[393] = (byte) i;
            if (sha1_32(seedBuffer) == 200181746)
                break;
        }

        for (i = -128; i < -121; i++) {
            seedBuffer[394] = (byte) i;
            if (sha1_32(seedBuffer) == -1948030264)
                break;
        }

        for (i = 62; i < 88; i++) {
            seedBuffer[395] = (byte) i;
            if (sha1_32(seedBuffer) == 472595383)
                break;
        }

        // Sixteen candidates, 109 through 124; unmatched, byte 396 keeps 124.
        for (i = 109; i < 125; i++) {
            seedBuffer[396] = (byte) i;
            if (sha1_32(seedBuffer) == 1094720504)
                break;
        }

        for (i = -9; i < 7; i++) {
            seedBuffer[397] = (byte) i;
            if (sha1_32(seedBuffer) == 1994405896)
                break;
        }

        for (i = 21; i < 33; i++) {
            seedBuffer[398] = (byte) i;
            if (sha1_32(seedBuffer) == 1944000057)
                break;
        }

        // Thirty candidates, -12 through 17; with no match byte 399 ends at 17.
        for (i = -12; i < 18; i++) {
            seedBuffer[399] = (byte) i;
            if (sha1_32(seedBuffer) == -408787454)
                break;
        }

        for (i = -37; i < -18; i++) {
            seedBuffer[400] = (byte) i;
            if (sha1_32(seedBuffer) == -2045717956)
                break;
        }

        for (i = 41; i < 57; i++) {
            seedBuffer[401] = (byte) i;
            if (sha1_32(seedBuffer) == 1798542773)
                break;
        }

        // Nineteen candidates, -128 through -110; byte 402 stays at -110 when nothing matches.
        for (i = -128; i < -109; i++) {
            seedBuffer[402] = (byte) i;
            if (sha1_32(seedBuffer) == -1651859719)
                break;
        }

        for (i = 117; i < 128; i++) {
            seedBuffer[403] = (byte) i;
            if (sha1_32(seedBuffer) == 1310245980)
                break;
        }

        for (i = -109; i < -83; i++) {
            seedBuffer[404] = (byte) i;
            if (sha1_32(seedBuffer) == 1749529444)
                break;
        }

        // Ten candidates, 111 through 120; unmatched, byte 405 is left at 120.
        for (i = 111; i < 121; i++) {
            seedBuffer[405] = (byte) i;
            if (sha1_32(seedBuffer) == 1129916074)
                break;
        }

        for (i = -70; i < -61; i++) {
            seedBuffer[406] = (byte) i;
            if (sha1_32(seedBuffer) == -1738168306)
                break;
        }

        for (i = -82; i < -52; i++) {
            seedBuffer[407] = (byte) i;
            if (sha1_32(seedBuffer) == 1725691933)
                break;
        }

        // Five candidates, -128 through -124; with no match byte 408 keeps -124.
        for (i = -128; i < -123; i++) {
            seedBuffer[408] = (byte) i;
            if (sha1_32(seedBuffer) == 1805612352)
                break;
        }

        for (i = -72; i < -54; i++) {
            seedBuffer[409] = (byte) i;
            if (sha1_32(seedBuffer) == -1958397722)
                break;
        }

        for (i = -88; i < -67; i++) {
            seedBuffer[410] = (byte) i;
            if (sha1_32(seedBuffer) == -165836197)
                break;
        }

        // Eleven candidates, 100 through 110; byte 411 ends at 110 if none matches.
        for (i = 100; i < 111; i++) {
            seedBuffer[411] = (byte) i;
            if (sha1_32(seedBuffer) == -1876994732)
                break;
        }

        for (i = 75; i < 98; i++) {
            seedBuffer[412] = (byte) i;
            if (sha1_32(seedBuffer) == -1035500311)
                break;
        }

        for (i = -58; i < -40; i++) {
            seedBuffer[413] = (byte) i;
            if (sha1_32(seedBuffer) == -550032158)
                break;
        }

        // Six candidates, 121 through 126; unmatched, byte 414 stays 126.
        for (i = 121; i < 127; i++) {
            seedBuffer[414] = (byte) i;
            if (sha1_32(seedBuffer) == -2015071881)
                break;
        }

        for (i = 105; i < 123; i++) {
            seedBuffer[415] = (byte) i;
            if (sha1_32(seedBuffer) == -1840624353)
                break;
        }

        for (i = 9; i < 18; i++) {
            seedBuffer[416] = (byte) i;
            if (sha1_32(seedBuffer) == -171382845)
                break;
        }

        // Fifteen candidates, 44 through 58; with no match byte 417 is left at 58.
        for (i = 44; i < 59; i++) {
            seedBuffer[417] = (byte) i;
            if (sha1_32(seedBuffer) == 379505547)
                break;
        }

        for (i = 80; i < 102; i++) {
            seedBuffer[418] = (byte) i;
            if (sha1_32(seedBuffer) == 2113422300)
                break;
        }

        for (i = -13; i < -8; i++) {
            seedBuffer[419] = (byte) i;
            if (sha1_32(seedBuffer) == -609345215)
                break;
        }

        // Ten candidates, -11 through -2; byte 420 keeps -2 when nothing matches.
        for (i = -11; i < -1; i++) {
            seedBuffer[420] = (byte) i;
            if (sha1_32(seedBuffer) == -1605515290)
                break;
        }

        for (i = 121; i < 128; i++) {
            seedBuffer[421] = (byte) i;
            if (sha1_32(seedBuffer) == -336771797)
                break;
        }

        for (i = -64; i < -48; i++) {
            seedBuffer[422] = (byte) i;
            if (sha1_32(seedBuffer) == 517622214)
                break;
        }

        // Nine candidates, 42 through 50; unmatched, byte 423 ends at 50.
        for (i = 42; i < 51; i++) {
            seedBuffer[423] = (byte) i;
            if (sha1_32(seedBuffer) == -454454124)
                break;
        }

        for (i = 65; i < 81; i++) {
            seedBuffer[424] = (byte) i;
            if (sha1_32(seedBuffer) == -1306351818)
                break;
        }

        for (i = 101; i < 105; i++) {
            seedBuffer[425] = (byte) i;
            if (sha1_32(seedBuffer) == 1411730701)
                break;
        }

        // Eight candidates, 37 through 44; with no match byte 426 stays 44.
        for (i = 37; i < 45; i++) {
            seedBuffer[426] = (byte) i;
            if (sha1_32(seedBuffer) == 1658317254)
                break;
        }

        for (i = 48; i < 64; i++) {
            seedBuffer[427] = (byte) i;
            if (sha1_32(seedBuffer) == -2139464549)
                break;
        }

        for (i = -4; i < 11; i++) {
            seedBuffer[428] = (byte) i;
            if (sha1_32(seedBuffer) == -2081448432)
                break;
        }

        // Five candidates, -128 through -124; byte 429 is left at -124 if none matches.
        for (i = -128; i < -123; i++) {
            seedBuffer[429] = (byte) i;
            if (sha1_32(seedBuffer) == -172002161)
                break;
        }

        for (i = 98; i < 113; i++) {
            seedBuffer[430] = (byte) i;
            if (sha1_32(seedBuffer) == -1129089120)
                break;
        }

        for (i = 68; i < 85; i++) {
            seedBuffer[431] = (byte) i;
            if (sha1_32(seedBuffer) == 396970527)
                break;
        }

        // Eighteen candidates, 8 through 25; unmatched, byte 432 keeps 25.
        for (i = 8; i < 26; i++) {
            seedBuffer[432] = (byte) i;
            if (sha1_32(seedBuffer) == 306343096)
                break;
        }

        for (i = -71; i < -56; i++) {
            seedBuffer[433] = (byte) i;
            if (sha1_32(seedBuffer) == -1038819174)
                break;
        }

        for (i = -101; i < -73; i++) {
            seedBuffer[434] = (byte) i;
            if (sha1_32(seedBuffer) == -1287906178)
                break;
        }

        // Eleven candidates, -82 through -72; with no match byte 435 ends at -72.
        for (i = -82; i < -71; i++) {
            seedBuffer[435] = (byte) i;
            if (sha1_32(seedBuffer) == -396124043)
                break;
        }

        for (i = 28; i < 43; i++) {
            seedBuffer[436] = (byte) i;
            if (sha1_32(seedBuffer) == -1696764550)
                break;
        }

        for (i = -39; i < -25; i++) {
            seedBuffer[437] = (byte) i;
            if (sha1_32(seedBuffer) == -201141570)
                break;
        }

        // Seventeen candidates, 91 through 107; byte 438 stays 107 when nothing matches.
        for (i = 91; i < 108; i++) {
            seedBuffer[438] = (byte) i;
            if (sha1_32(seedBuffer) == 175704105)
                break;
        }

        for (i = -120; i < -102; i++) {
            seedBuffer[439] = (byte) i;
            if (sha1_32(seedBuffer) == -213354707)
                break;
        }

        for (i = -111; i < -99; i++) {
            seedBuffer[440] = (byte) i;
            if (sha1_32(seedBuffer) == -974677921)
                break;
        }

        // Ten candidates, -101 through -92; unmatched, byte 441 is left at -92.
        for (i = -101; i < -91; i++) {
            seedBuffer[441] = (byte) i;
            if (sha1_32(seedBuffer) == -1105810886)
                break;
        }

        for (i = 17; i < 32; i++) {
            seedBuffer[442] = (byte) i;
            if (sha1_32(seedBuffer) == -246800052)
                break;
        }

        for (i = 0; i < 21; i++) {
            seedBuffer[443] = (byte) i;
            if (sha1_32(seedBuffer) == -1310929770)
                break;
        }

        // Seven candidates, 111 through 117; with no match byte 444 keeps 117.
        for (i = 111; i < 118; i++) {
            seedBuffer[444] = (byte) i;
            if (sha1_32(seedBuffer) == -1654609049)
                break;
        }

        for (i = 85; i < 98; i++) {
            seedBuffer[445] = (byte) i;
            if (sha1_32(seedBuffer) == 1726135945)
                break;
        }

        for (i = -41; i < -24; i++) {
            seedBuffer[446] = (byte) i;
            if (sha1_32(seedBuffer) == -1584822502)
                break;
        }

        // Twenty-six candidates, 54 through 79; byte 447 ends at 79 if none matches.
        for (i = 54; i < 80; i++) {
            seedBuffer[447] = (byte) i;
            if (sha1_32(seedBuffer) == 153933294)
                break;
        }

        for (i = -108; i < -78; i++) {
            seedBuffer[448] = (byte) i;
            if (sha1_32(seedBuffer) == -657873283)
                break;
        }

        for (i = 73; i < 92; i++) {
            seedBuffer[449] = (byte) i;
            if (sha1_32(seedBuffer) == -1863673297)
                break;
        }

        // Ten candidates, -32 through -23; unmatched, byte 450 stays at -23.
        for (i = -32; i < -22; i++) {
            seedBuffer[450] = (byte) i;
            if (sha1_32(seedBuffer) == -974997752)
                break;
        }

        for (i = -49; i < -34; i++) {
            seedBuffer[451] = (byte) i;
            if (sha1_32(seedBuffer) == -790547743)
                break;
        }

        for (i = 24; i < 49; i++) {
            seedBuffer[452] = (byte) i;
            if (sha1_32(seedBuffer) == 1115541017)
                break;
        }

        // Nine candidates, -128 through -120; with no match byte 453 is left at -120.
        for (i = -128; i < -119; i++) {
            seedBuffer[453] = (byte) i;
            if (sha1_32(seedBuffer) == -1293973762)
                break;
        }

        for (i = 36; i < 54; i++) {
            seedBuffer[454] = (byte) i;
            if (sha1_32(seedBuffer) == -2140751285)
                break;
        }

        for (i = 101; i < 122; i++) {
            seedBuffer[455] = (byte) i;
            if (sha1_32(seedBuffer) == 2121767319)
                break;
        }

        // Nineteen candidates, 36 through 54; byte 456 keeps 54 when nothing matches.
        for (i = 36; i < 55; i++) {
            seedBuffer[456] = (byte) i;
            if (sha1_32(seedBuffer) == -1768239236)
                break;
        }

        for (i = -128; i < -120; i++) {
            seedBuffer[457] = (byte) i;
            if (sha1_32(seedBuffer) == 1617166896)
                break;
        }

        for (i = -63; i < -53; i++) {
            seedBuffer[458] = (byte) i;
            if (sha1_32(seedBuffer) == -433147722)
                break;
        }

        // Nineteen candidates, -24 through -6; unmatched, byte 459 ends at -6.
        for (i = -24; i < -5; i++) {
            seedBuffer[459] = (byte) i;
            if (sha1_32(seedBuffer) == 1879221948)
                break;
        }

        for (i = -3; i < 17; i++) {
            seedBuffer[460] = (byte) i;
            if (sha1_32(seedBuffer) == 821745332)
                break;
        }

        for (i = -4; i < 15; i++) {
            seedBuffer[461] = (byte) i;
            if (sha1_32(seedBuffer) == -1209751454)
                break;
        }

        // Twenty-five candidates, 18 through 42; with no match byte 462 stays 42.
        for (i = 18; i < 43; i++) {
            seedBuffer[462] = (byte) i;
            if (sha1_32(seedBuffer) == -113600177)
                break;
        }

        for (i = -128; i < -109; i++) {
            seedBuffer[463] = (byte) i;
            if (sha1_32(seedBuffer) == -1472573642)
                break;
        }

        for (i = 63; i < 83; i++) {
            seedBuffer[464] = (byte) i;
            if (sha1_32(seedBuffer) == -1120912072)
                break;
        }

        // Eighteen candidates, 25 through 42; byte 465 is left at 42 if none matches.
        for (i = 25; i < 43; i++) {
            seedBuffer[465] = (byte) i;
            if (sha1_32(seedBuffer) == 372157500)
                break;
        }

        for (i = -128; i < -119; i++) {
            seedBuffer[466] = (byte) i;
            if (sha1_32(seedBuffer) == 1231908365)
                break;
        }

        for (i = 44; i < 61; i++) {
            seedBuffer[467] = (byte) i;
            if (sha1_32(seedBuffer) == 1157663351)
                break;
        }

        // Eight candidates, 60 through 67; unmatched, byte 468 keeps 67.
        for (i = 60; i < 68; i++) {
            seedBuffer[468] = (byte) i;
            if (sha1_32(seedBuffer) == -1571024323)
                break;
        }

        for (i = 88; i < 97; i++) {
            seedBuffer[469] = (byte) i;
            if (sha1_32(seedBuffer) == -1452258001)
                break;
        }

        for (i = 85; i < 102; i++) {
            seedBuffer[470] = (byte) i;
            if (sha1_32(seedBuffer) == -1325127077)
                break;
        }

        // Twelve candidates, -74 through -63; with no match byte 471 ends at -63.
        for (i = -74; i < -62; i++) {
            seedBuffer[471] = (byte) i;
            if (sha1_32(seedBuffer) == 1499705843)
                break;
        }

        for (i = 100; i < 115; i++) {
            seedBuffer[472] = (byte) i;
            if (sha1_32(seedBuffer) == -1872288350)
                break;
        }

        for (i = -34; i < -17; i++) {
            seedBuffer[473] = (byte) i;
            if (sha1_32(seedBuffer) == -1382760137)
                break;
        }

        // Sixteen candidates, 32 through 47; byte 474 stays 47 when nothing matches.
        for (i = 32; i < 48; i++) {
            seedBuffer[474] = (byte) i;
            if (sha1_32(seedBuffer) == 1137671007)
                break;
        }

        for (i = -44; i < -35; i++) {
            seedBuffer[475] = (byte) i;
            if (sha1_32(seedBuffer) == -393882827)
                break;
        }

        for (i = -59; i < -36; i++) {
            seedBuffer[476] = (byte) i;
            if (sha1_32(seedBuffer) == -142437082)
                break;
        }

        // Six candidates, 114 through 119; unmatched, byte 477 is left at 119.
        for (i = 114; i < 120; i++) {
            seedBuffer[477] = (byte) i;
            if (sha1_32(seedBuffer) == -2048031794)
                break;
        }

        for (i = -1; i < 7; i++) {
            seedBuffer[478] = (byte) i;
            if (sha1_32(seedBuffer) == 1781112867)
                break;
        }

        for (i = 26; i < 52; i++) {
            seedBuffer[479] = (byte) i;
            if (sha1_32(seedBuffer) == -676289185)
                break;
        }

        // Seventeen candidates, -4 through 12; with no match byte 480 keeps 12.
        for (i = -4; i < 13; i++) {
            seedBuffer[480] = (byte) i;
            if (sha1_32(seedBuffer) == 446813546)
                break;
        }

        for (i = 81; i < 100; i++) {
            seedBuffer[481] = (byte) i;
            if (sha1_32(seedBuffer) == 672490413)
                break;
        }

        for (i = -52; i < -29; i++) {
            seedBuffer[482] = (byte) i;
            if (sha1_32(seedBuffer) == 1798569673)
                break;
        }

        // Five candidates, -128 through -124; byte 483 ends at -124 if none matches.
        for (i = -128; i < -123; i++) {
            seedBuffer[483] = (byte) i;
            if (sha1_32(seedBuffer) == 2075734770)
                break;
        }

        for (i = 113; i < 124; i++) {
            seedBuffer[484] = (byte) i;
            if (sha1_32(seedBuffer) == -718760185)
                break;
        }

        for (i = 48; i < 62; i++) {
            seedBuffer[485] = (byte) i;
            if (sha1_32(seedBuffer) == -1049827070)
                break;
        }

        // Ten candidates, -110 through -101; unmatched, byte 486 stays at -101.
        for (i = -110; i < -100; i++) {
            seedBuffer[486] = (byte) i;
            if (sha1_32(seedBuffer) == -642170076)
                break;
        }

        for (i = -10; i < -6; i++) {
            seedBuffer[487] = (byte) i;
            if (sha1_32(seedBuffer) == 1449388250)
                break;
        }

        for (i = 77; i < 86; i++) {
            seedBuffer[488] = (byte) i;
            if (sha1_32(seedBuffer) == -571998567)
                break;
        }

        // Twenty-five candidates, -38 through -14; with no match byte 489 is left at -14.
        for (i = -38; i < -13; i++) {
            seedBuffer[489] = (byte) i;
            if (sha1_32(seedBuffer) == -1844762885)
                break;
        }

        for (i = 43; i < 64; i++) {
            seedBuffer[490] = (byte) i;
            if (sha1_32(seedBuffer) == -1188620472)
                break;
        }

        for (i = -27; i < -8; i++) {
            seedBuffer[491] = (byte) i;
            if (sha1_32(seedBuffer) == 1234766455)
                break;
        }

        // Fifteen candidates, 70 through 84; byte 492 keeps 84 when nothing matches.
        for (i = 70; i < 85; i++) {
            seedBuffer[492] = (byte) i;
            if (sha1_32(seedBuffer) == 216721026)
                break;
        }

        for (i = 86; i < 89; i++) {
            seedBuffer[493] = (byte) i;
            if (sha1_32(seedBuffer) == -1290325944)
                break;
        }

        for (i = 6; i < 25; i++) {
            seedBuffer[494] = (byte) i;
            if (sha1_32(seedBuffer) == 361461181)
                break;
        }

        // Six candidates, 93 through 98; unmatched, byte 495 ends at 98.
        for (i = 93; i < 99; i++) {
            seedBuffer[495] = (byte) i;
            if (sha1_32(seedBuffer) == -773433903)
                break;
        }

        for (i = 87; i < 91; i++) {
            seedBuffer[496] = (byte) i;
            if (sha1_32(seedBuffer) == 1811985558)
                break;
        }

        for (i = 6; i < 10; i++) {
            seedBuffer[497] = (byte) i;
            if (sha1_32(seedBuffer) == -1296007612)
                break;
        }

        // Fifteen candidates, -34 through -20; with no match byte 498 stays at -20.
        for (i = -34; i < -19; i++) {
            seedBuffer[498] = (byte) i;
            if (sha1_32(seedBuffer) == -259141829)
                break;
        }

        for (i = 7; i < 20; i++) {
            seedBuffer[499] = (byte) i;
            if (sha1_32(seedBuffer) == 2117264782)
                break;
        }

        for (i = 86; i < 105; i++) {
            seedBuffer[500] = (byte) i;
            if (sha1_32(seedBuffer) == -2106399832)
                break;
        }

        // Twenty-six candidates, 73 through 98; byte 501 is left at 98 if none matches.
        for (i = 73; i < 99; i++) {
            seedBuffer[501] = (byte) i;
            if (sha1_32(seedBuffer) == 40466690)
                break;
        }

        for (i = -1; i < 5; i++) {
            seedBuffer[502] = (byte) i;
            if (sha1_32(seedBuffer) == -1992841189)
                break;
        }

        for (i = 38; i < 60; i++) {
            seedBuffer[503] = (byte) i;
            if (sha1_32(seedBuffer) == 1721927422)
                break;
        }

        // Twenty-two candidates, 91 through 112; unmatched, byte 504 keeps 112.
        for (i = 91; i < 113; i++) {
            seedBuffer[504] = (byte) i;
            if (sha1_32(seedBuffer) == -1107076401)
                break;
        }

        for (i = -86; i < -59; i++) {
            seedBuffer[505] = (byte) i;
            if (sha1_32(seedBuffer) == 612427396)
                break;
        }

        for (i = -112; i < -106; i++) {
            seedBuffer[506] = (byte) i;
            if (sha1_32(seedBuffer) == 2115840946)
                break;
        }

        // Fifteen candidates, -41 through -27; with no match byte 507 ends at -27.
        for (i = -41; i < -26; i++) {
            seedBuffer[507] = (byte) i;
            if (sha1_32(seedBuffer) == -1172182984)
                break;
        }

        for (i = -82; i < -70; i++) {
            seedBuffer[508] = (byte) i;
            if (sha1_32(seedBuffer) == -493910489)
                break;
        }

        for (i = -70; i < -53; i++) {
            seedBuffer[509] = (byte) i;
            if (sha1_32(seedBuffer) == 1158941989)
                break;
        }

        // Five candidates, 118 through 122; byte 510 stays 122 when nothing matches.
        for (i = 118; i < 123; i++) {
            seedBuffer[510] = (byte) i;
            if (sha1_32(seedBuffer) == -242183218)
                break;
        }

        for (i = 68; i < 92; i++) {
            seedBuffer[511] = (byte) i;
            if (sha1_32(seedBuffer) == 228587869)
                break;
        }

        for (i = 110; i < 128; i++) {
            seedBuffer[512] = (byte) i;
            if (sha1_32(seedBuffer) == 1113789484)
                break;
        }

        // Nineteen candidates, -23 through -5; unmatched, byte 513 is left at -5.
        for (i = -23; i < -4; i++) {
            seedBuffer[513] = (byte) i;
            if (sha1_32(seedBuffer) == 708028061)
                break;
        }

        for (i = 81; i < 89; i++) {
            seedBuffer[514] = (byte) i;
            if (sha1_32(seedBuffer) == 653008143)
                break;
        }

        for (i = 91; i < 95; i++) {
            seedBuffer[515] = (byte) i;
            if (sha1_32(seedBuffer) == 1551658908)
                break;
        }

        // Thirteen candidates, -40 through -28; with no match byte 516 keeps -28.
        for (i = -40; i < -27; i++) {
            seedBuffer[516] = (byte) i;
            if (sha1_32(seedBuffer) == 1090122163)
                break;
        }

        for (i = -71; i < -48; i++) {
            seedBuffer[517] = (byte) i;
            if (sha1_32(seedBuffer) == 1989443923)
                break;
        }

        for (i = -29; i < -13; i++) {
            seedBuffer[518] = (byte) i;
            if (sha1_32(seedBuffer) == -913313808)
                break;
        }

        // Eight candidates, 25 through 32; byte 519 ends at 32 if none matches.
        for (i = 25; i < 33; i++) {
            seedBuffer[519] = (byte) i;
            if (sha1_32(seedBuffer) == 9645296)
                break;
        }

        for (i = 32; i < 57; i++) {
            seedBuffer[520] = (byte) i;
            if (sha1_32(seedBuffer) == -929745928)
                break;
        }

        for (i = 120; i < 128; i++) {
            seedBuffer[521] = (byte) i;
            if (sha1_32(seedBuffer) == 568795525)
                break;
        }

        // Eight candidates, -35 through -28; unmatched, byte 522 stays at -28.
        for (i = -35; i < -27; i++) {
            seedBuffer[522] = (byte) i;
            if (sha1_32(seedBuffer) == 626113392)
                break;
        }

        for (i = 9; i < 17; i++) {
            seedBuffer[523] = (byte) i;
            if (sha1_32(seedBuffer) == -1276982124)
                break;
        }

        for (i = 48; i < 77; i++) {
            seedBuffer[524] = (byte) i;
            if (sha1_32(seedBuffer) == 2117446902)
                break;
        }

        // Five candidates, 86 through 90; with no match byte 525 is left at 90.
        for (i = 86; i < 91; i++) {
            seedBuffer[525] = (byte) i;
            if (sha1_32(seedBuffer) == 334791663)
                break;
        }

        for (i = 10; i < 14; i++) {
            seedBuffer[526] = (byte) i;
            if (sha1_32(seedBuffer) == 1794013651)
                break;
        }

        for (i = 18; i < 33; i++) {
            seedBuffer[527] = (byte) i;
            if (sha1_32(seedBuffer) == -1948771273)
                break;
        }

        // Fourteen candidates, 13 through 26; byte 528 keeps 26 when nothing matches.
        for (i = 13; i < 27; i++) {
            seedBuffer[528] = (byte) i;
            if (sha1_32(seedBuffer) == 1138433144)
                break;
        }

        for (i = -118; i < -112; i++) {
            seedBuffer[529] = (byte) i;
            if (sha1_32(seedBuffer) == -1759418935)
                break;
        }

        for (i = -79; i < -74; i++) {
            seedBuffer[530] = (byte) i;
            if (sha1_32(seedBuffer) == -447785275)
                break;
        }

        // Nineteen candidates, 105 through 123; unmatched, byte 531 ends at 123.
        for (i = 105; i < 124; i++) {
            seedBuffer[531] = (byte) i;
            if (sha1_32(seedBuffer) == 1879340319)
                break;
        }

        for (i = -60; i < -44; i++) {
            seedBuffer[532] = (byte) i;
            if (sha1_32(seedBuffer) == 165835809)
                break;
        }

        for (i = 36; i < 48; i++) {
            seedBuffer[533] = (byte) i;
            if (sha1_32(seedBuffer) == 1912073448)
                break;
        }

        // Twenty-five candidates, 66 through 90; with no match byte 534 stays 90.
        for (i = 66; i < 91; i++) {
            seedBuffer[534] = (byte) i;
            if (sha1_32(seedBuffer) == 457094164)
                break;
        }

        for (i = -47; i < -36; i++) {
            seedBuffer[535] = (byte) i;
            if (sha1_32(seedBuffer) == -163154018)
                break;
        }

        for (i = 119; i < 128; i++) {
            seedBuffer[536] = (byte) i;
            if (sha1_32(seedBuffer) == 950192580)
                break;
        }

        // Eighteen candidates, -60 through -43; byte 537 is left at -43 if none matches.
        for (i = -60; i < -42; i++) {
            seedBuffer[537] = (byte) i;
            if (sha1_32(seedBuffer) == 1386665799)
                break;
        }

        for (i = -87; i < -79; i++) {
            seedBuffer[538] = (byte) i;
            if (sha1_32(seedBuffer) == 282218853)
                break;
        }

        for (i = 95; i < 105; i++) {
            seedBuffer[539] = (byte) i;
            if (sha1_32(seedBuffer) == -906075375)
                break;
        }

        // Twenty-three candidates, -43 through -21; unmatched, byte 540 keeps -21.
        for (i = -43; i < -20; i++) {
            seedBuffer[540] = (byte) i;
            if (sha1_32(seedBuffer) == -1926526745)
                break;
        }

        for (i = 59; i < 83; i++) {
            seedBuffer[541] = (byte) i;
            if (sha1_32(seedBuffer) == 1416601507)
                break;
        }

        for (i = -45; i < -31; i++) {
            seedBuffer[542] = (byte) i;
            if (sha1_32(seedBuffer) == 1419039485)
                break;
        }

        // Two candidates, -91 and -90; if -91 fails, byte 543 ends at -90 whether or not -90
        // matches.
        for (i = -91; i < -89; i++) {
            seedBuffer[543] = (byte) i;
            if (sha1_32(seedBuffer) == 1131710900)
                break;
        }

        for (i = -117; i < -94; i++) {
            seedBuffer[544] = (byte) i;
            if (sha1_32(seedBuffer) == -358663121)
                break;
        }

        for (i = -76; i < -68; i++) {
            seedBuffer[545] = (byte) i;
            if (sha1_32(seedBuffer) == -612946568)
                break;
        }

        // Twenty candidates, -123 through -104; with no match byte 546 stays at -104.
        for (i = -123; i < -103; i++) {
            seedBuffer[546] = (byte) i;
            if (sha1_32(seedBuffer) == 55336212)
                break;
        }

        for (i = 21; i < 35; i++) {
            seedBuffer[547] = (byte) i;
            if (sha1_32(seedBuffer) == -1359461694)
                break;
        }

        for (i = 92; i < 115; i++) {
            seedBuffer[548] = (byte) i;
            if (sha1_32(seedBuffer) == -1158261278)
                break;
        }

        // Ten candidates, -44 through -35; byte 549 is left at -35 when nothing matches.
        for (i = -44; i < -34; i++) {
            seedBuffer[549] = (byte) i;
            if (sha1_32(seedBuffer) == -719009334)
                break;
        }

        for (i = -115; i < -98; i++) {
            seedBuffer[550] = (byte) i;
            if (sha1_32(seedBuffer) == -1031506527)
                break;
        }

        for (i = -20; i < -8; i++) {
            seedBuffer[551] = (byte) i;
            if (sha1_32(seedBuffer) == -892934162)
                break;
        }

        // Nine candidates, -54 through -46; unmatched, byte 552 keeps -46.
        for (i = -54; i < -45; i++) {
            seedBuffer[552] = (byte) i;
            if (sha1_32(seedBuffer) == -1583285832)
                break;
        }

        for (i = -78; i < -67; i++) {
            seedBuffer[553] = (byte) i;
            if (sha1_32(seedBuffer) == -476211804)
                break;
        }

        for (i = 85; i < 105; i++) {
            seedBuffer[554] = (byte) i;
            if (sha1_32(seedBuffer) == -136438144)
                break;
        }

        // Twelve candidates, -38 through -27; with no match byte 555 ends at -27.
        for (i = -38; i < -26; i++) {
            seedBuffer[555] = (byte) i;
            if (sha1_32(seedBuffer) == 440272669)
                break;
        }

        for (i = -102; i < -86; i++) {
            seedBuffer[556] = (byte) i;
            if (sha1_32(seedBuffer) == 1646103974)
                break;
        }

        for (i = 25; i < 45; i++) {
            seedBuffer[557] = (byte) i;
            if (sha1_32(seedBuffer) == 767880787)
                break;
        }

        // Twenty-one candidates, -105 through -85; byte 558 stays at -85 if none matches.
        for (i = -105; i < -84; i++) {
            seedBuffer[558] = (byte) i;
            if (sha1_32(seedBuffer) == 1962111203)
                break;
        }

        for (i = 107; i < 128; i++) {
            seedBuffer[559] = (byte) i;
            if (sha1_32(seedBuffer) == 1285113084)
                break;
        }

        for (i = 60; i < 84; i++) {
            seedBuffer[560] = (byte) i;
            if (sha1_32(seedBuffer) == -214154311)
                break;
        }

        // Thirteen candidates, -80 through -68; unmatched, byte 561 is left at -68.
        for (i = -80; i < -67; i++) {
            seedBuffer[561] = (byte) i;
            if (sha1_32(seedBuffer) == 906103591)
                break;
        }

        for (i = -74; i < -60; i++) {
            seedBuffer[562] = (byte) i;
            if (sha1_32(seedBuffer) == -1062160776)
                break;
        }

        for (i = 20; i < 44; i++) {
            seedBuffer[563] = (byte) i;
            if (sha1_32(seedBuffer) == 352034816)
                break;
        }

        // Twenty-three candidates, -86 through -64; with no match byte 564 keeps -64.
        for (i = -86; i < -63; i++) {
            seedBuffer[564] = (byte) i;
            if (sha1_32(seedBuffer) == 185211185)
                break;
        }

        for (i = 74; i < 86; i++) {
            seedBuffer[565] = (byte) i;
            if (sha1_32(seedBuffer) == -2000583413)
                break;
        }

        for (i = -110; i < -102; i++) {
            seedBuffer[566] = (byte) i;
            if (sha1_32(seedBuffer) == 308753601)
                break;
        }

        // Sixteen candidates, -100 through -85; byte 567 ends at -85 when nothing matches.
        for (i = -100; i < -84; i++) {
            seedBuffer[567] = (byte) i;
            if (sha1_32(seedBuffer) == 414669079)
                break;
        }

        for (i = -81; i < -64; i++) {
            seedBuffer[568] = (byte) i;
            if (sha1_32(seedBuffer) == -1066226601)
                break;
        }

        for (i = -15; i < 0; i++) {
            seedBuffer[569] = (byte) i;
            if (sha1_32(seedBuffer) == 80547589)
                break;
        }

        // Twenty-two candidates, -18 through 3; unmatched, byte 570 stays 3.
        for (i = -18; i < 4; i++) {
            seedBuffer[570] = (byte) i;
            if (sha1_32(seedBuffer) == -53174536)
                break;
        }

        for (i = 9; i < 35; i++) {
            seedBuffer[571] = (byte) i;
            if (sha1_32(seedBuffer) == 1986453894)
                break;
        }

        for (i = 14; i < 41; i++) {
            seedBuffer[572] = (byte) i;
            if (sha1_32(seedBuffer) == -362912560)
                break;
        }

        // Fifteen candidates, -42 through -28; with no match byte 573 is left at -28.
        for (i = -42; i < -27; i++) {
            seedBuffer[573] = (byte) i;
            if (sha1_32(seedBuffer) == 1622660856)
                break;
        }

        for (i = -35; i < -24; i++) {
            seedBuffer[574] = (byte) i;
            if (sha1_32(seedBuffer) == -1326779096)
                break;
        }

        for (i = -95; i < -77; i++) {
            seedBuffer[575] = (byte) i;
            if (sha1_32(seedBuffer) == -385271059)
                break;
        }

        // Thirteen candidates, 107 through 119; byte 576 keeps 119 if none matches.
        for (i = 107; i < 120; i++) {
            seedBuffer[576] = (byte) i;
            if (sha1_32(seedBuffer) == -1503405863)
                break;
        }

        for (i = -123; i < -109; i++) {
            seedBuffer[577] = (byte) i;
            if (sha1_32(seedBuffer) == 1569869779)
                break;
        }

        for (i = 124; i < 128; i++) {
            seedBuffer[578] = (byte) i;
            if (sha1_32(seedBuffer) == 222630044)
                break;
        }

        // Seven candidates, -9 through -3; unmatched, byte 579 ends at -3.
        for (i = -9; i < -2; i++) {
            seedBuffer[579] = (byte) i;
            if (sha1_32(seedBuffer) == 767823471)
                break;
        }

        for (i = -23; i < -12; i++) {
            seedBuffer[580] = (byte) i;
            if (sha1_32(seedBuffer) == 1269658275)
                break;
        }

        for (i = 114; i < 128; i++) {
            seedBuffer[581] = (byte) i;
            if (sha1_32(seedBuffer) == -163458942)
                break;
        }

        // Seventeen candidates, 47 through 63; with no match byte 582 stays 63.
        for (i = 47; i < 64; i++) {
            seedBuffer[582] = (byte) i;
            if (sha1_32(seedBuffer) == -761711641)
                break;
        }

        for (i = 105; i < 119; i++) {
            seedBuffer[583] = (byte) i;
            if (sha1_32(seedBuffer) == 1584425997)
                break;
        }

        for (i = 43; i < 63; i++) {
            seedBuffer[584] = (byte) i;
            if (sha1_32(seedBuffer) == -1320910419)
                break;
        }

        // Twenty-nine candidates, -1 through 27; byte 585 is left at 27 when nothing matches.
        for (i = -1; i < 28; i++) {
            seedBuffer[585] = (byte) i;
            if (sha1_32(seedBuffer) == -100106331)
                break;
        }

        for (i = -82; i < -52; i++) {
            seedBuffer[586] = (byte) i;
            if (sha1_32(seedBuffer) == -1659503040)
                break;
        }

        for (i = -50; i < -22; i++) {
            seedBuffer[587] = (byte) i;
            if (sha1_32(seedBuffer) == 1698271836)
                break;
        }

        // Seventeen candidates, -57 through -41; unmatched, byte 588 keeps -41.
        for (i = -57; i < -40; i++) {
            seedBuffer[588] = (byte) i;
            if (sha1_32(seedBuffer) == 1997366991)
                break;
        }

        for (i = -115; i < -87; i++) {
            seedBuffer[589] = (byte) i;
            if (sha1_32(seedBuffer) == -1215182703)
                break;
        }

        for (i = -43; i < -21; i++) {
            seedBuffer[590] = (byte) i;
            if (sha1_32(seedBuffer) == 710448842)
                break;
        }

        // Twenty-four candidates, 42 through 65; with no match byte 591 ends at 65.
        for (i = 42; i < 66; i++) {
            seedBuffer[591] = (byte) i;
            if (sha1_32(seedBuffer) == 581604175)
                break;
        }

        for (i = 74; i < 85; i++) {
            seedBuffer[592] = (byte) i;
            if (sha1_32(seedBuffer) == 1873291617)
                break;
        }

        for (i = 115; i < 128; i++) {
            seedBuffer[593] = (byte) i;
            if (sha1_32(seedBuffer) == 1113426323)
                break;
        }

        // Twenty-one candidates, 46 through 66; byte 594 stays 66 if none matches.
        for (i = 46; i < 67; i++) {
            seedBuffer[594] = (byte) i;
            if (sha1_32(seedBuffer) == -1784981620)
                break;
        }

        for (i = -12; i < 12; i++) {
            seedBuffer[595] = (byte) i;
            if (sha1_32(seedBuffer) == 723811188)
                break;
        }

        for (i = -53; i < -36; i++) {
            seedBuffer[596] = (byte) i;
            if (sha1_32(seedBuffer) == -1457997330)
                break;
        }

        // Fifteen candidates, 108 through 122; unmatched, byte 597 is left at 122.
        for (i = 108; i < 123; i++) {
            seedBuffer[597] = (byte) i;
            if (sha1_32(seedBuffer) == 1887713181)
                break;
        }

        for (i = -95; i < -85; i++) {
            seedBuffer[598] = (byte) i;
            if (sha1_32(seedBuffer) == -950681667)
                break;
        }

        for (i = -17; i < -3; i++) {
            seedBuffer[599] = (byte) i;
            if (sha1_32(seedBuffer) == -802986962)
                break;
        }

        // The range holds only -128, so byte 600 becomes -128 regardless of the check; the hash is
        // computed once and cannot change the result.
        for (i = -128; i < -127; i++) {
            seedBuffer[600] = (byte) i;
            if (sha1_32(seedBuffer) == 454237028)
                break;
        }

        for (i = -128; i < -113; i++) {
            seedBuffer[601] = (byte) i;
            if (sha1_32(seedBuffer) == 260030063)
                break;
        }

        for (i = -83; i < -68; i++) {
            seedBuffer[602] = (byte) i;
            if (sha1_32(seedBuffer) == 2061137300)
                break;
        }

        // Eighteen candidates, -92 through -75; with no match byte 603 keeps -75.
        for (i = -92; i < -74; i++) {
            seedBuffer[603] = (byte) i;
            if (sha1_32(seedBuffer) == 34032618)
                break;
        }

        for (i = -119; i < -90; i++) {
            seedBuffer[604] = (byte) i;
            if (sha1_32(seedBuffer) == -1827189538)
                break;
        }

        for (i = -88; i < -77; i++) {
            seedBuffer[605] = (byte) i;
            if (sha1_32(seedBuffer) == 49881455)
                break;
        }

        // Twenty-two candidates, -106 through -85; byte 606 ends at -85 when nothing matches.
        for (i = -106; i < -84; i++) {
            seedBuffer[606] = (byte) i;
            if (sha1_32(seedBuffer) == 412228193)
                break;
        }

        for (i = -72; i < -55; i++) {
            seedBuffer[607] = (byte) i;
            if (sha1_32(seedBuffer) == 490171500)
                break;
        }

        for (i = -64; i < -40; i++) {
            seedBuffer[608] = (byte) i;
            if (sha1_32(seedBuffer) == 364165608)
                break;
        }

        // Twenty-six candidates, -97 through -72; unmatched, byte 609 stays at -72.
        for (i = -97; i < -71; i++) {
            seedBuffer[609] = (byte) i;
            if (sha1_32(seedBuffer) == 236991623)
                break;
        }

        for (i = -68; i < -55; i++) {
            seedBuffer[610] = (byte) i;
            if (sha1_32(seedBuffer) == 1980760653)
                break;
        }

        for (i = -74; i < -68; i++) {
            seedBuffer[611] = (byte) i;
            if (sha1_32(seedBuffer) == -1557823456)
                break;
        }

        // Twenty-five candidates, -30 through -6; with no match byte 612 is left at -6.
        for (i = -30; i < -5; i++) {
            seedBuffer[612] = (byte) i;
            if (sha1_32(seedBuffer) == -1795745355)
                break;
        }

        for (i = 50; i < 67; i++) {
            seedBuffer[613] = (byte) i;
            if (sha1_32(seedBuffer) == 535949459)
                break;
        }

        for (i = 115; i < 128; i++) {
            seedBuffer[614] = (byte) i;
            if (sha1_32(seedBuffer) == -1156483431)
                break;
        }

        // Thirteen candidates, 56 through 68; byte 615 keeps 68 if none matches.
        for (i = 56; i < 69; i++) {
            seedBuffer[615] = (byte) i;
            if (sha1_32(seedBuffer) == 1326888936)
                break;
        }

        for (i = -8; i < 20; i++) {
            seedBuffer[616] = (byte) i;
            if (sha1_32(seedBuffer) == -481887119)
                break;
        }

        for (i = 104; i < 126; i++) {
            seedBuffer[617] = (byte) i;
            if (sha1_32(seedBuffer) == -371030809)
                break;
        }

        // Sixteen candidates, 90 through 105; unmatched, byte 618 ends at 105.
        for (i = 90; i < 106; i++) {
            seedBuffer[618] = (byte) i;
            if (sha1_32(seedBuffer) == 1877132449)
                break;
        }

        // The range holds only -94, so byte 619 is -94 after one pass whatever the hash; the
        // expected value plays no part in the result.
        for (i = -94; i < -93; i++) {
            seedBuffer[619] = (byte) i;
            if (sha1_32(seedBuffer) == -1520813798)
                break;
        }

        for (i = 107; i < 119; i++) {
            seedBuffer[620] = (byte) i;
            if (sha1_32(seedBuffer) == 885635606)
                break;
        }

        // Fifteen candidates, 3 through 17; with no match byte 621 stays 17.
        for (i = 3; i < 18; i++) {
            seedBuffer[621] = (byte) i;
            if (sha1_32(seedBuffer) == -1529738977)
                break;
        }

        for (i = 95; i < 124; i++) {
            seedBuffer[622] = (byte) i;
            if (sha1_32(seedBuffer) == 309370376)
                break;
        }

        for (i = -4; i < 0; i++) {
            seedBuffer[623] = (byte) i;
            if (sha1_32(seedBuffer) == -372105120)
                break;
        }

        // Nine candidates, 45 through 53; byte 624 is left at 53 when nothing matches.
        for (i = 45; i < 54; i++) {
            seedBuffer[624] = (byte) i;
            if (sha1_32(seedBuffer) == 1821279627)
                break;
        }

        for (i = 74; i < 91; i++) {
            seedBuffer[625] = (byte) i;
            if (sha1_32(seedBuffer) == 1896424626)
                break;
        }

        for (i = 110; i < 128; i++) {
            seedBuffer[626] = (byte) i;
            if (sha1_32(seedBuffer) == 2015549157)
                break;
        }

        // Nineteen candidates, -81 through -63; unmatched, byte 627 keeps -63.
        for (i = -81; i < -62; i++) {
            seedBuffer[627] = (byte) i;
            if (sha1_32(seedBuffer) == 2005600609)
                break;
        }

        for (i = -113; i < -106; i++) {
            seedBuffer[628] = (byte) i;
            if (sha1_32(seedBuffer) == -1768694883)
                break;
        }

        for (i = 5; i < 14; i++) {
            seedBuffer[629] = (byte) i;
            if (sha1_32(seedBuffer) == 1184227854)
                break;
        }

        // Nineteen candidates, -33 through -15; with no match byte 630 ends at -15.
        for (i = -33; i < -14; i++) {
            seedBuffer[630] = (byte) i;
            if (sha1_32(seedBuffer) == 276320173)
                break;
        }

        for (i = -100; i < -84; i++) {
            seedBuffer[631] = (byte) i;
            if (sha1_32(seedBuffer) == 753844442)
                break;
        }

        for (i = -89; i < -68; i++) {
            seedBuffer[632] = (byte) i;
            if (sha1_32(seedBuffer) == -273938068)
                break;
        }

        // Two candidates, -128 and -127; byte 633 ends at -127 unless -128 matches first.
        for (i = -128; i < -126; i++) {
            seedBuffer[633] = (byte) i;
            if (sha1_32(seedBuffer) == -1208877051)
                break;
        }

        for (i = 96; i < 109; i++) {
            seedBuffer[634] = (byte) i;
            if (sha1_32(seedBuffer) == 767833231)
                break;
        }

        for (i = 21; i < 35; i++) {
            seedBuffer[635] = (byte) i;
            if (sha1_32(seedBuffer) == -612530408)
                break;
        }

        // Nine candidates, 23 through 31; unmatched, byte 636 stays 31.
        for (i = 23; i < 32; i++) {
            seedBuffer[636] = (byte) i;
            if (sha1_32(seedBuffer) == -1543960610)
                break;
        }

        for (i = 100; i < 118; i++) {
            seedBuffer[637] = (byte) i;
            if (sha1_32(seedBuffer) == -1186719548)
                break;
        }

        for (i = -98; i < -94; i++) {
            seedBuffer[638] = (byte) i;
            if (sha1_32(seedBuffer) == 670805169)
                break;
        }

        // Twenty-six candidates, 20 through 45; with no match byte 639 is left at 45.
        for (i = 20; i < 46; i++) {
            seedBuffer[639] = (byte) i;
            if (sha1_32(seedBuffer) == -258191286)
                break;
        }

        for (i = -56; i < -46; i++) {
            seedBuffer[640] = (byte) i;
            if (sha1_32(seedBuffer) == 2055215836)
                break;
        }

        for (i = -128; i < -102; i++) {
            seedBuffer[641] = (byte) i;
            if (sha1_32(seedBuffer) == -558472100)
                break;
        }

        // Eighteen candidates, 110 through 127; byte 642 keeps 127 if none matches.
        for (i = 110; i < 128; i++) {
            seedBuffer[642] = (byte) i;
            if (sha1_32(seedBuffer) == 1275134496)
                break;
        }

        for (i = 10; i < 28; i++) {
            seedBuffer[643] = (byte) i;
            if (sha1_32(seedBuffer) == 647407149)
                break;
        }

        for (i = 91; i < 97; i++) {
            seedBuffer[644] = (byte) i;
            if (sha1_32(seedBuffer) == 31739332)
                break;
        }

        // Thirty candidates, 61 through 90; unmatched, byte 645 ends at 90.
        for (i = 61; i < 91; i++) {
            seedBuffer[645] = (byte) i;
            if (sha1_32(seedBuffer) == -953531987)
                break;
        }

        for (i = -78; i < -70; i++) {
            seedBuffer[646] = (byte) i;
            if (sha1_32(seedBuffer) == 678628463)
                break;
        }

        for (i = 117; i < 128; i++) {
            seedBuffer[647] = (byte) i;
            if (sha1_32(seedBuffer) == 322091195)
                break;
        }

        // Fourteen candidates, -105 through -92; with no match byte 648 stays at -92.
        for (i = -105; i < -91; i++) {
            seedBuffer[648] = (byte) i;
            if (sha1_32(seedBuffer) == -1886594719)
                break;
        }

        for (i = 65; i < 81; i++) {
            seedBuffer[649] = (byte) i;
            if (sha1_32(seedBuffer) == -503107946)
                break;
        }

        for (i = -92; i < -75; i++) {
            seedBuffer[650] = (byte) i;
            if (sha1_32(seedBuffer) == -458785845)
                break;
        }

        // Nine candidates, -83 through -75; byte 651 is left at -75 when nothing matches.
        for (i = -83; i < -74; i++) {
            seedBuffer[651] = (byte) i;
            if (sha1_32(seedBuffer) == 991176313)
                break;
        }

        for (i = -54; i < -38; i++) {
            seedBuffer[652] = (byte) i;
            if (sha1_32(seedBuffer) == -405415501)
                break;
        }

        for (i = 106; i < 108; i++) {
            seedBuffer[653] = (byte) i;
            if (sha1_32(seedBuffer) == -326963955)
                break;
        }

        // Four candidates, 16 through 19; unmatched, byte 654 keeps 19.
        for (i = 16; i < 20; i++) {
            seedBuffer[654] = (byte) i;
            if (sha1_32(seedBuffer) == -799428562)
                break;
        }

        for (i = -102; i < -79; i++) {
            seedBuffer[655] = (byte) i;
            if (sha1_32(seedBuffer) == 1328364511)
                break;
        }

        for (i = -38; i < -20; i++) {
            seedBuffer[656] = (byte) i;
            if (sha1_32(seedBuffer) == 1511181874)
                break;
        }

        // Twenty-one candidates, -30 through -10; with no match byte 657 ends at -10.
        for (i = -30; i < -9; i++) {
            seedBuffer[657] = (byte) i;
            if (sha1_32(seedBuffer) == -932766553)
                break;
        }

        for (i = -18; i < -8; i++) {
            seedBuffer[658] = (byte) i;
            if (sha1_32(seedBuffer) == -1104762281)
                break;
        }

        for (i = -78; i < -72; i++) {
            seedBuffer[659] = (byte) i;
            if (sha1_32(seedBuffer) == -851402129)
                break;
        }

        // Twenty-three candidates, -14 through 8; byte 660 stays 8 if none matches.
        for (i = -14; i < 9; i++) {
            seedBuffer[660] = (byte) i;
            if (sha1_32(seedBuffer) == 151114871)
                break;
        }

        for (i = 1; i < 26; i++) {
            seedBuffer[661] = (byte) i;
            if (sha1_32(seedBuffer) == -1534221879)
                break;
        }

        for (i = -120; i < -101; i++) {
            seedBuffer[662] = (byte) i;
            if (sha1_32(seedBuffer) == -364267898)
                break;
        }

        // Twenty-five candidates, -59 through -35; unmatched, byte 663 is left at -35.
        for (i = -59; i < -34; i++) {
            seedBuffer[663] = (byte) i;
            if (sha1_32(seedBuffer) == -744526211)
                break;
        }

        for (i = 29; i < 42; i++) {
            seedBuffer[664] = (byte) i;
            if (sha1_32(seedBuffer) == -1359926029)
                break;
        }

        for (i = 43; i < 55; i++) {
            seedBuffer[665] = (byte) i;
            if (sha1_32(seedBuffer) == 973188611)
                break;
        }

        // Fourteen candidates, -105 through -92; with no match byte 666 keeps -92.
        for (i = -105; i < -91; i++) {
            seedBuffer[666] = (byte) i;
            if (sha1_32(seedBuffer) == -381596767)
                break;
        }

        for (i = -45; i < -19; i++) {
            seedBuffer[667] = (byte) i;
            if (sha1_32(seedBuffer) == -395741580)
                break;
        }

        for (i = -55; i < -30; i++) {
            seedBuffer[668] = (byte) i;
            if (sha1_32(seedBuffer) == 1253456572)
                break;
        }

        // Fourteen candidates, -123 through -110; byte 669 ends at -110 when nothing matches.
        for (i = -123; i < -109; i++) {
            seedBuffer[669] = (byte) i;
            if (sha1_32(seedBuffer) == -888890596)
                break;
        }

        for (i = -53; i < -30; i++) {
            seedBuffer[670] = (byte) i;
            if (sha1_32(seedBuffer) == -1443926860)
                break;
        }

        for (i = -53; i < -31; i++) {
            seedBuffer[671] = (byte) i;
            if (sha1_32(seedBuffer) == -769703458)
                break;
        }

        // Twenty-eight candidates, -27 through 0; unmatched, byte 672 stays 0, the same value it
        // held before the loop.
        for (i = -27; i < 1; i++) {
            seedBuffer[672] = (byte) i;
            if (sha1_32(seedBuffer) == 1669597263)
                break;
        }

        for (i = 64; i < 84; i++) {
            seedBuffer[673] = (byte) i;
            if (sha1_32(seedBuffer) == -573563875)
                break;
        }

        for (i = -109; i < -97; i++) {
            seedBuffer[674] = (byte) i;
            if (sha1_32(seedBuffer) == -812419256)
                break;
        }

        // Twenty candidates, 0 through 19; 0 is tried first, leaving the buffer as it was after
        // byte 674, so it matches only if the stored value for byte 675 equals the hash already
        // reached; with no match byte 675 ends at 19.
        for (i = 0; i < 20; i++) {
            seedBuffer[675] = (byte) i;
            if (sha1_32(seedBuffer) == 1193229696)
                break;
        }

        for (i = 74; i < 87; i++) {
            seedBuffer[676] = (byte) i;
            if (sha1_32(seedBuffer) == 1197357144)
                break;
        }

        for (i = -59; i < -42; i++) {
            seedBuffer[677] = (byte) i;
            if (sha1_32(seedBuffer) == 1476008314)
                break;
        }

        // Six candidates, 22 through 27; unmatched, byte 678 keeps 27.
        for (i = 22; i < 28; i++) {
            seedBuffer[678] = (byte) i;
            if (sha1_32(seedBuffer) == -1368425588)
                break;
        }

        for (i = -121; i < -107; i++) {
            seedBuffer[679] = (byte) i;
            if (sha1_32(seedBuffer) == 1584193436)
                break;
        }

        for (i = -26; i < -19; i++) {
            seedBuffer[680] = (byte) i;
            if (sha1_32(seedBuffer) == -2091483650)
                break;
        }

        // Four candidates, 75 through 78; with no match byte 681 ends at 78.
        for (i = 75; i < 79; i++) {
            seedBuffer[681] = (byte) i;
            if (sha1_32(seedBuffer) == 452017376)
                break;
        }

        for (i = -66; i < -43; i++) {
            seedBuffer[682] = (byte) i;
            if (sha1_32(seedBuffer) == 1597889098)
                break;
        }

        for (i = 74; i < 91; i++) {
            seedBuffer[683] = (byte) i;
            if (sha1_32(seedBuffer) == -903359107)
                break;
        }

        // Nineteen candidates, 94 through 112; byte 684 stays 112 if none matches.
        for (i = 94; i < 113; i++) {
            seedBuffer[684] = (byte) i;
            if (sha1_32(seedBuffer) == -100082852)
                break;
        }

        for (i = 117; i < 126; i++) {
            seedBuffer[685] = (byte) i;
            if (sha1_32(seedBuffer) == -1039688788)
                break;
        }

        for (i = 113; i < 120; i++) {
            seedBuffer[686] = (byte) i;
            if (sha1_32(seedBuffer) == 607238011)
                break;
        }

        // Sixteen candidates, 56 through 71; unmatched, byte 687 is left at 71.
        for (i = 56; i < 72; i++) {
            seedBuffer[687] = (byte) i;
            if (sha1_32(seedBuffer) == -1457083285)
                break;
        }

        for (i = -98; i < -82; i++) {
            seedBuffer[688] = (byte) i;
            if (sha1_32(seedBuffer) == 1961154270)
                break;
        }

        for (i = 64; i < 80; i++) {
            seedBuffer[689] = (byte) i;
            if (sha1_32(seedBuffer) == 246867711)
                break;
        }

        // Twenty-nine candidates, -27 through 1; with no match byte 690 keeps 1.
        for (i = -27; i < 2; i++) {
            seedBuffer[690] = (byte) i;
            if (sha1_32(seedBuffer) == -1929600134)
                break;
        }

        for (i = 114; i < 128; i++) {
            seedBuffer[691] = (byte) i;
            if (sha1_32(seedBuffer) == 79035157)
                break;
        }

        for (i = -84; i < -59; i++) {
            seedBuffer[692] = (byte) i;
            if (sha1_32(seedBuffer) == -1891260756)
                break;
        }

        // Twenty-one candidates, -83 through -63; byte 693 ends at -63 when nothing matches.
        for (i = -83; i < -62; i++) {
            seedBuffer[693] = (byte) i;
            if (sha1_32(seedBuffer) == 1574386553)
                break;
        }

        for (i = 21; i < 33; i++) {
            seedBuffer[694] = (byte) i;
            if (sha1_32(seedBuffer) == 76863968)
                break;
        }

        for (i = 91; i < 114; i++) {
            seedBuffer[695] = (byte) i;
            if (sha1_32(seedBuffer) == -1655175728)
                break;
        }

        // Thirteen candidates, -74 through -62; unmatched, byte 696 stays at -62.
        for (i = -74; i < -61; i++) {
            seedBuffer[696] = (byte) i;
            if (sha1_32(seedBuffer) == -379047676)
                break;
        }

        for (i = 58; i < 69; i++) {
            seedBuffer[697] = (byte) i;
            if (sha1_32(seedBuffer) == 1199406308)
                break;
        }

        for (i = 83; i < 100; i++) {
            seedBuffer[698] = (byte) i;
            if (sha1_32(seedBuffer) == -1790879209)
                break;
        }

        // Five candidates, -52 through -48; with no match byte 699 is left at -48.
        for (i = -52; i < -47; i++) {
            seedBuffer[699] = (byte) i;
            if (sha1_32(seedBuffer) == -2131109996)
                break;
        }

        for (i = 38; i < 53; i++) {
            seedBuffer[700] = (byte) i;
            if (sha1_32(seedBuffer) == -1492283724)
                break;
        }

        for (i = 61; i < 71; i++) {
            seedBuffer[701] = (byte) i;
            if (sha1_32(seedBuffer) == 564382101)
                break;
        }

        // Eighteen candidates, -123 through -106; byte 702 keeps -106 if none matches.
        for (i = -123; i < -105; i++) {
            seedBuffer[702] = (byte) i;
            if (sha1_32(seedBuffer) == 614064917)
                break;
        }

        for (i = -101; i < -92; i++) {
            seedBuffer[703] = (byte) i;
            if (sha1_32(seedBuffer) == -2035681807)
                break;
        }

        for (i = 15; i < 24; i++) {
            seedBuffer[704] = (byte) i;
            if (sha1_32(seedBuffer) == -631496870)
                break;
        }

        // Fourteen candidates, 102 through 115; unmatched, byte 705 ends at 115.
        for (i = 102; i < 116; i++) {
            seedBuffer[705] = (byte) i;
            if (sha1_32(seedBuffer) == -1779460263)
                break;
        }

        for (i = -92; i < -77; i++) {
            seedBuffer[706] = (byte) i;
            if (sha1_32(seedBuffer) == 1693950463)
                break;
        }

        for (i = 108; i < 128; i++) {
            seedBuffer[707] = (byte) i;
            if (sha1_32(seedBuffer) == 1559074190)
                break;
        }

        // Twenty-four candidates, 40 through 63; with no match byte 708 stays 63.
        for (i = 40; i < 64; i++) {
            seedBuffer[708] = (byte) i;
            if (sha1_32(seedBuffer) == -949947998)
                break;
        }

        for (i = -9; i < -4; i++) {
            seedBuffer[709] = (byte) i;
            if (sha1_32(seedBuffer) == -1007240229)
                break;
        }

        for (i = -61; i < -37; i++) {
            seedBuffer[710] = (byte) i;
            if (sha1_32(seedBuffer) == 798893558)
                break;
        }

        // Four candidates, 52 through 55; byte 711 is left at 55 when nothing matches.
        for (i = 52; i < 56; i++) {
            seedBuffer[711] = (byte) i;
            if (sha1_32(seedBuffer) == 1846415732)
                break;
        }

        for (i = -58; i < -48; i++) {
            seedBuffer[712] = (byte) i;
            if (sha1_32(seedBuffer) == 1239748844)
                break;
        }

        for (i = -62; i < -51; i++) {
            seedBuffer[713] = (byte) i;
            if (sha1_32(seedBuffer) == 1334122759)
                break;
        }

        // Nineteen candidates, 107 through 125; unmatched, byte 714 keeps 125.
        for (i = 107; i < 126; i++) {
            seedBuffer[714] = (byte) i;
            if (sha1_32(seedBuffer) == 1357665002)
                break;
        }

        for (i = 75; i < 83; i++) {
            seedBuffer[715] = (byte) i;
            if (sha1_32(seedBuffer) == -1172899895)
                break;
        }

        for (i = 62; i < 75; i++) {
            seedBuffer[716] = (byte) i;
            if (sha1_32(seedBuffer) == -1038029929)
                break;
        }

        // Five candidates, 92 through 96; with no match byte 717 ends at 96.
        for (i = 92; i < 97; i++) {
            seedBuffer[717] = (byte) i;
            if (sha1_32(seedBuffer) == -295536687)
                break;
        }

        for (i = -73; i < -54; i++) {
            seedBuffer[718] = (byte) i;
            if (sha1_32(seedBuffer) == -1277514483)
                break;
        }

        for (i = -128; i < -117; i++) {
            seedBuffer[719] = (byte) i;
            if (sha1_32(seedBuffer) == -49215985)
                break;
        }

        // Twenty-five candidates, -96 through -72; byte 720 stays at -72 if none matches.
        for (i = -96; i < -71; i++) {
            seedBuffer[720] = (byte) i;
            if (sha1_32(seedBuffer) == -880063185)
                break;
        }

        for (i = 21; i < 43; i++) {
            seedBuffer[721] = (byte) i;
            if (sha1_32(seedBuffer) == -252852574)
                break;
        }

        for (i = 27; i < 43; i++) {
            seedBuffer[722] = (byte) i;
            if (sha1_32(seedBuffer) == -78148104)
                break;
        }

        // Twenty-three candidates, 105 through 127; unmatched, byte 723 is left at 127.
        for (i = 105; i < 128; i++) {
            seedBuffer[723] = (byte) i;
            if (sha1_32(seedBuffer) == -1838468809)
                break;
        }

        for (i = 89; i < 117; i++) {
            seedBuffer[724] = (byte) i;
            if (sha1_32(seedBuffer) == 1116861871)
                break;
        }

        for (i = -114; i < -94; i++) {
            seedBuffer[725] = (byte) i;
            if (sha1_32(seedBuffer) == 1656814428)
                break;
        }

        // Twenty-three candidates, 95 through 117; with no match byte 726 keeps 117.
        for (i = 95; i < 118; i++) {
            seedBuffer[726] = (byte) i;
            if (sha1_32(seedBuffer) == -1834109852)
                break;
        }

        // The range holds only 67, so byte 727 is 67 after a single pass; the stored value only
        // controls a break that the loop bound would end anyway.
        for (i = 67; i < 68; i++) {
            seedBuffer[727] = (byte) i;
            if (sha1_32(seedBuffer) == -220218115)
                break;
        }

        for (i = 94; i < 106; i++) {
            seedBuffer[728] = (byte) i;
            if (sha1_32(seedBuffer) == -1007429891)
                break;
        }

        // Twenty-five candidates, -101 through -77; unmatched, byte 729 ends at -77.
        for (i = -101; i < -76; i++) {
            seedBuffer[729] = (byte) i;
            if (sha1_32(seedBuffer) == 1805114413)
                break;
        }

        for (i = 99; i < 104; i++) {
            seedBuffer[730] = (byte) i;
            if (sha1_32(seedBuffer) == -418744476)
                break;
        }

        for (i = 54; i < 76; i++) {
            seedBuffer[731] = (byte) i;
            if (sha1_32(seedBuffer) == -81444452)
                break;
        }

        // Twenty-four candidates, -86 through -63; with no match byte 732 stays at -63.
        for (i = -86; i < -62; i++) {
            seedBuffer[732] = (byte) i;
            if (sha1_32(seedBuffer) == 473067373)
                break;
        }

        for (i = -115; i < -89; i++) {
            seedBuffer[733] = (byte) i;
            if (sha1_32(seedBuffer) == 691852871)
                break;
        }

        for (i = 26; i < 39; i++) {
            seedBuffer[734] = (byte) i;
            if (sha1_32(seedBuffer) == -1372135356)
                break;
        }

        // Sixteen candidates, -34 through -19; byte 735 is left at -19 when nothing matches.
        for (i = -34; i < -18; i++) {
            seedBuffer[735] = (byte) i;
            if (sha1_32(seedBuffer) == 441973370)
                break;
        }

        for (i = 40; i < 56; i++) {
            seedBuffer[736] = (byte) i;
            if (sha1_32(seedBuffer) == -5104886)
                break;
        }

        for (i = 122; i < 128; i++) {
            seedBuffer[737] = (byte) i;
            if (sha1_32(seedBuffer) == -442473137)
                break;
        }

        // Fourteen candidates, 42 through 55; unmatched, byte 738 keeps 55.
        for (i = 42; i < 56; i++) {
            seedBuffer[738] = (byte) i;
            if (sha1_32(seedBuffer) == 514241231)
                break;
        }

        for (i = 84; i < 102; i++) {
            seedBuffer[739] = (byte) i;
            if (sha1_32(seedBuffer) == -501172000)
                break;
        }

        for (i = -98; i < -81; i++) {
            seedBuffer[740] = (byte) i;
            if (sha1_32(seedBuffer) == 1543495920)
                break;
        }

        // Three candidates, 114 through 116; with no match byte 741 ends at 116.
        for (i = 114; i < 117; i++) {
            seedBuffer[741] = (byte) i;
            if (sha1_32(seedBuffer) == -388502181)
                break;
        }

        for (i = 115; i < 128; i++) {
            seedBuffer[742] = (byte) i;
            if (sha1_32(seedBuffer) == 1128756270)
                break;
        }

        for (i = -15; i < -7; i++) {
            seedBuffer[743] = (byte) i;
            if (sha1_32(seedBuffer) == -1929832937)
                break;
        }

        // Ten candidates, 79 through 88; byte 744 stays 88 if none matches.
        for (i = 79; i < 89; i++) {
            seedBuffer[744] = (byte) i;
            if (sha1_32(seedBuffer) == -684406867)
                break;
        }

        for (i = -25; i < -8; i++) {
            seedBuffer[745] = (byte) i;
            if (sha1_32(seedBuffer) == 1042432598)
                break;
        }

        for (i = -71; i < -57; i++) {
            seedBuffer[746] = (byte) i;
            if (sha1_32(seedBuffer) == -1173006177)
                break;
        }

        // Twenty-one candidates, 81 through 101; unmatched, byte 747 is left at 101.
        for (i = 81; i < 102; i++) {
            seedBuffer[747] = (byte) i;
            if (sha1_32(seedBuffer) == 1154615808)
                break;
        }

        for (i = -62; i < -40; i++) {
            seedBuffer[748] = (byte) i;
            if (sha1_32(seedBuffer) == 978056471)
                break;
        }

        for (i = -118; i < -105; i++) {
            seedBuffer[749] = (byte) i;
            if (sha1_32(seedBuffer) == -959451332)
                break;
        }

        // Twenty-three candidates, 37 through 59; with no match byte 750 keeps 59.
        for (i = 37; i < 60; i++) {
            seedBuffer[750] = (byte) i;
            if (sha1_32(seedBuffer) == 1239290738)
                break;
        }

        for (i = -43; i < -23; i++) {
            seedBuffer[751] = (byte) i;
            if (sha1_32(seedBuffer) == 780851568)
                break;
        }

        for (i = 22; i < 40; i++) {
            seedBuffer[752] = (byte) i;
            if (sha1_32(seedBuffer) == -1847776307)
                break;
        }

        // Nineteen candidates, 66 through 84; byte 753 ends at 84 when nothing matches.
        for (i = 66; i < 85; i++) {
            seedBuffer[753] = (byte) i;
            if (sha1_32(seedBuffer) == 547946513)
                break;
        }

        for (i = -10; i < 9; i++) {
            seedBuffer[754] = (byte) i;
            if (sha1_32(seedBuffer) == -1680931127)
                break;
        }

        for (i = 48; i < 68; i++) {
            seedBuffer[755] = (byte) i;
            if (sha1_32(seedBuffer) == 759784113)
                break;
        }

        // Twenty-eight candidates, 31 through 58; unmatched, byte 756 stays 58.
        for (i = 31; i < 59; i++) {
            seedBuffer[756] = (byte) i;
            if (sha1_32(seedBuffer) == 151022025)
                break;
        }

        for (i = -37; i < -26; i++) {
            seedBuffer[757] = (byte) i;
            if (sha1_32(seedBuffer) == -632354883)
                break;
        }

        for (i = -27; i < -8; i++) {
            seedBuffer[758] = (byte) i;
            if (sha1_32(seedBuffer) == 298968354)
                break;
        }

        // Six candidates, -61 through -56; with no match byte 759 is left at -56.
        for (i = -61; i < -55; i++) {
            seedBuffer[759] = (byte) i;
            if (sha1_32(seedBuffer) == -1295287683)
                break;
        }

        for (i = 34; i < 53; i++) {
            seedBuffer[760] = (byte) i;
            if (sha1_32(seedBuffer) == 589505944)
                break;
        }

        for (i = 10; i < 26; i++) {
            seedBuffer[761] = (byte) i;
            if (sha1_32(seedBuffer) == -1133083070)
                break;
        }

        // Seventeen candidates, -23 through -7; byte 762 keeps -7 if none matches.
        for (i = -23; i < -6; i++) {
            seedBuffer[762] = (byte) i;
            if (sha1_32(seedBuffer) == 893271519)
                break;
        }

        for (i = 100; i < 114; i++) {
            seedBuffer[763] = (byte) i;
            if (sha1_32(seedBuffer) == -2050366933)
                break;
        }

        for (i = -95; i < -88; i++) {
            seedBuffer[764] = (byte) i;
            if (sha1_32(seedBuffer) == -395118267)
                break;
        }

        // Eleven candidates, -109 through -99; unmatched, byte 765 ends at -99.
        for (i = -109; i < -98; i++) {
            seedBuffer[765] = (byte) i;
            if (sha1_32(seedBuffer) == -444223142)
                break;
        }

        for (i = -113; i < -92; i++) {
            seedBuffer[766] = (byte) i;
            if (sha1_32(seedBuffer) == 301769955)
                break;
        }

        for (i = -105; i < -83; i++) {
            seedBuffer[767] = (byte) i;
            if (sha1_32(seedBuffer) == 2075153666)
                break;
        }

        // Seven candidates, 103 through 109; with no match byte 768 stays 109.
        for (i = 103; i < 110; i++) {
            seedBuffer[768] = (byte) i;
            if (sha1_32(seedBuffer) == 561285798)
                break;
        }

        for (i = -15; i < -5; i++) {
            seedBuffer[769] = (byte) i;
            if (sha1_32(seedBuffer) == 257817064)
                break;
        }

        for (i = 22; i < 38; i++) {
            seedBuffer[770] = (byte) i;
            if (sha1_32(seedBuffer) == -115757636)
                break;
        }

        // Nineteen candidates, 70 through 88; byte 771 is left at 88 when nothing matches.
        for (i = 70; i < 89; i++) {
            seedBuffer[771] = (byte) i;
            if (sha1_32(seedBuffer) == 1519801958)
                break;
        }

        for (i = -128; i < -124; i++) {
            seedBuffer[772] = (byte) i;
            if (sha1_32(seedBuffer) == -2055970894)
                break;
        }

        for (i = 100; i < 120; i++) {
            seedBuffer[773] = (byte) i;
            if (sha1_32(seedBuffer) == -607025431)
                break;
        }

        // Eleven candidates, 116 through 126; unmatched, byte 774 keeps 126.
        for (i = 116; i < 127; i++) {
            seedBuffer[774] = (byte) i;
            if (sha1_32(seedBuffer) == 1486009061)
                break;
        }

        for (i = -89; i < -83; i++) {
            seedBuffer[775] = (byte) i;
            if (sha1_32(seedBuffer) == -1492005891)
                break;
        }

        for (i = -14; i < -9; i++) {
            seedBuffer[776] = (byte) i;
            if (sha1_32(seedBuffer) == -1380081676)
                break;
        }

        // Nine candidates, -75 through -67; with no match byte 777 ends at -67.
        for (i = -75; i < -66; i++) {
            seedBuffer[777] = (byte) i;
            if (sha1_32(seedBuffer) == 156193110)
                break;
        }

        for (i = -75; i < -58; i++) {
            seedBuffer[778] = (byte) i;
            if (sha1_32(seedBuffer) == 643232097)
                break;
        }

        for (i = -14; i < 12; i++) {
            seedBuffer[779] = (byte) i;
            if (sha1_32(seedBuffer) == -1305756256)
                break;
        }

        // Fifteen candidates, 9 through 23; byte 780 stays 23 if none matches.
        for (i = 9; i < 24; i++) {
            seedBuffer[780] = (byte) i;
            if (sha1_32(seedBuffer) == 903151629)
                break;
        }

        for (i = -74; i < -63; i++) {
            seedBuffer[781] = (byte) i;
            if (sha1_32(seedBuffer) == 962650669)
                break;
        }

        for (i = -128; i < -125; i++) {
            seedBuffer[782] = (byte) i;
            if (sha1_32(seedBuffer) == 656246953)
                break;
        }

        // Twenty-three candidates, -7 through 15; unmatched, byte 783 is left at 15.
        for (i = -7; i < 16; i++) {
            seedBuffer[783] = (byte) i;
            if (sha1_32(seedBuffer) == -1563794202)
                break;
        }

        for (i = 67; i < 76; i++) {
            seedBuffer[784] = (byte) i;
            if (sha1_32(seedBuffer) == 1498774112)
                break;
        }

        for (i = -23; i < -9; i++) {
            seedBuffer[785] = (byte) i;
            if (sha1_32(seedBuffer) == -254271005)
                break;
        }

        // Nineteen candidates, -125 through -107; with no match byte 786 keeps -107.
        for (i = -125; i < -106; i++) {
            seedBuffer[786] = (byte) i;
            if (sha1_32(seedBuffer) == -505812678)
                break;
        }

        for (i = -74; i < -49; i++) {
            seedBuffer[787] = (byte) i;
            if (sha1_32(seedBuffer) == 607059095)
                break;
        }

        for (i = -17; i < -13; i++) {
            seedBuffer[788] = (byte) i;
            if (sha1_32(seedBuffer) == 1608933361)
                break;
        }

        // Twenty-four candidates, 99 through 122; byte 789 ends at 122 when nothing matches.
        for (i = 99; i < 123; i++) {
            seedBuffer[789] = (byte) i;
            if (sha1_32(seedBuffer) == -340835549)
                break;
        }

        for (i = 72; i < 97; i++) {
            seedBuffer[790] = (byte) i;
            if (sha1_32(seedBuffer) == 1495218021)
                break;
        }

        for (i = -65; i < -45; i++) {
            seedBuffer[791] = (byte) i;
            if (sha1_32(seedBuffer) == -538288317)
                break;
        }

        // Seven candidates, -20 through -14; unmatched, byte 792 stays at -14.
        for (i = -20; i < -13; i++) {
            seedBuffer[792] = (byte) i;
            if (sha1_32(seedBuffer) == -346874536)
                break;
        }

        for (i = -118; i < -106; i++) {
            seedBuffer[793] = (byte) i;
            if (sha1_32(seedBuffer) == 1544941912)
                break;
        }

        for (i = 43; i < 57; i++) {
            seedBuffer[794] = (byte) i;
            if (sha1_32(seedBuffer) == 2131641000)
                break;
        }

        // Twenty-one candidates, -97 through -77; with no match byte 795 is left at -77.
        for (i = -97; i < -76; i++) {
            seedBuffer[795] = (byte) i;
            if (sha1_32(seedBuffer) == 1143368900)
                break;
        }

        for (i = -52; i < -42; i++) {
            seedBuffer[796] = (byte) i;
            if (sha1_32(seedBuffer) == -461553077)
                break;
        }

        for (i = 57; i < 69; i++) {
            seedBuffer[797] = (byte) i;
            if (sha1_32(seedBuffer) == -298205262)
                break;
        }

        // Fifteen candidates, 68 through 82; byte 798 keeps 82 if none matches.
        for (i = 68; i < 83; i++) {
            seedBuffer[798] = (byte) i;
            if (sha1_32(seedBuffer) == 306732993)
                break;
        }

        for (i = 45; i < 66; i++) {
            seedBuffer[799] = (byte) i;
            if (sha1_32(seedBuffer) == -1035056402)
                break;
        }

        for (i = 87; i < 97; i++) {
            seedBuffer[800] = (byte) i;
            if (sha1_32(seedBuffer) == 1109504428)
                break;
        }

        // Fifteen candidates, -51 through -37; unmatched, byte 801 ends at -37.
        for (i = -51; i < -36; i++) {
            seedBuffer[801] = (byte) i;
            if (sha1_32(seedBuffer) == -1391079537)
                break;
        }

        for (i = -128; i < -117; i++) {
            seedBuffer[802] = (byte) i;
            if (sha1_32(seedBuffer) == -2133642552)
                break;
        }

        for (i = 72; i < 87; i++) {
            seedBuffer[803] = (byte) i;
            if (sha1_32(seedBuffer) == 200032898)
                break;
        }

        // Sixteen candidates, -107 through -92; with no match byte 804 stays at -92.
        for (i = -107; i < -91; i++) {
            seedBuffer[804] = (byte) i;
            if (sha1_32(seedBuffer) == -114959140)
                break;
        }

        for (i = -20; i < -14; i++) {
            seedBuffer[805] = (byte) i;
            if (sha1_32(seedBuffer) == 264366266)
                break;
        }

        for (i = -68; i < -57; i++) {
            seedBuffer[806] = (byte) i;
            if (sha1_32(seedBuffer) == -590862185)
                break;
        }

        // Twenty-one candidates, -75 through -55; byte 807 is left at -55 when nothing matches.
        for (i = -75; i < -54; i++) {
            seedBuffer[807] = (byte) i;
            if (sha1_32(seedBuffer) == 1790053855)
                break;
        }

        for (i = 61; i < 77; i++) {
            seedBuffer[808] = (byte) i;
            if (sha1_32(seedBuffer) == -2062295823)
                break;
        }

        for (i = -8; i < 6; i++) {
            seedBuffer[809] = (byte) i;
            if (sha1_32(seedBuffer) == 1552385304)
                break;
        }

        // Twenty candidates, -128 through -109; unmatched, byte 810 keeps -109.
        for (i = -128; i < -108; i++) {
            seedBuffer[810] = (byte) i;
            if (sha1_32(seedBuffer) == -2140606438)
                break;
        }

        for (i = -70; i < -53; i++) {
            seedBuffer[811] = (byte) i;
            if (sha1_32(seedBuffer) == 1679789941)
                break;
        }

        for (i = 103; i < 122; i++) {
            seedBuffer[812] = (byte) i;
            if (sha1_32(seedBuffer) == -775947752)
                break;
        }

        // Eighteen candidates, 75 through 92; with no match byte 813 ends at 92.
        for (i = 75; i < 93; i++) {
            seedBuffer[813] = (byte) i;
            if (sha1_32(seedBuffer) == -946181070)
                break;
        }

        for (i = -30; i < -13; i++) {
            seedBuffer[814] = (byte) i;
            if (sha1_32(seedBuffer) == 949575373)
                break;
        }

        for (i = -57; i < -46; i++) {
            seedBuffer[815] = (byte) i;
            if (sha1_32(seedBuffer) == -1418470359)
                break;
        }

        // Twelve candidates, -60 through -49; byte 816 stays at -49 if none matches.
        for (i = -60; i < -48; i++) {
            seedBuffer[816] = (byte) i;
            if (sha1_32(seedBuffer) == 1250428647)
                break;
        }

        for (i = 99; i < 119; i++) {
            seedBuffer[817] = (byte) i;
            if (sha1_32(seedBuffer) == 92977272)
                break;
        }

        for (i = 65; i < 84; i++) {
            seedBuffer[818] = (byte) i;
            if (sha1_32(seedBuffer) == -1025906193)
                break;
        }

        // Eighteen candidates, 26 through 43; unmatched, byte 819 is left at 43.
        for (i = 26; i < 44; i++) {
            seedBuffer[819] = (byte) i;
            if (sha1_32(seedBuffer) == 377294321)
                break;
        }

        for (i = 7; i < 29; i++) {
            seedBuffer[820] = (byte) i;
            if (sha1_32(seedBuffer) == 1349715496)
                break;
        }

        for (i = -128; i < -104; i++) {
            seedBuffer[821] = (byte) i;
            if (sha1_32(seedBuffer) == 268105264)
                break;
        }

        // Twenty-three candidates, 85 through 107; with no match byte 822 keeps 107.
        for (i = 85; i < 108; i++) {
            seedBuffer[822] = (byte) i;
            if (sha1_32(seedBuffer) == -1599472420)
                break;
        }

        for (i = 102; i < 115; i++) {
            seedBuffer[823] = (byte) i;
            if (sha1_32(seedBuffer) == 2097887557)
                break;
        }

        for (i = -34; i < -19; i++) {
            seedBuffer[824] = (byte) i;
            if (sha1_32(seedBuffer) == 351717161)
                break;
        }

        // Nine candidates, 58 through 66; byte 825 ends at 66 when nothing matches.
        for (i = 58; i < 67; i++) {
            seedBuffer[825] = (byte) i;
            if (sha1_32(seedBuffer) == -896813009)
                break;
        }

        for (i = -123; i < -95; i++) {
            seedBuffer[826] = (byte) i;
            if (sha1_32(seedBuffer) == 469112524)
                break;
        }

        for (i = 116; i < 128; i++) {
            seedBuffer[827] = (byte) i;
            if (sha1_32(seedBuffer) == 917281958)
                break;
        }

        // Twenty-six candidates, -128 through -103; unmatched, byte 828 stays at -103.
        for (i = -128; i < -102; i++) {
            seedBuffer[828] = (byte) i;
            if (sha1_32(seedBuffer) == 1937192220)
                break;
        }

        for (i = 0; i < 8; i++) {
            seedBuffer[829] = (byte) i;
            if (sha1_32(seedBuffer) == -580159991)
                break;
        }

        for (i = 101; i < 127; i++) {
            seedBuffer[830] = (byte) i;
            if (sha1_32(seedBuffer) == 1948749060)
                break;
        }

        // Twenty-six candidates, -14 through 11; with no match byte 831 is left at 11.
        for (i = -14; i < 12; i++) {
            seedBuffer[831] = (byte) i;
            if (sha1_32(seedBuffer) == 2015837722)
                break;
        }

        for (i = -22; i < -7; i++) {
            seedBuffer[832] = (byte) i;
            if (sha1_32(seedBuffer) == -748985674)
                break;
        }

        for (i = 83; i < 95; i++) {
            seedBuffer[833] = (byte) i;
            if (sha1_32(seedBuffer) == -2024660775)
                break;
        }

        // Three candidates, -37 through -35; byte 834 keeps -35 if none matches.
        for (i = -37; i < -34; i++) {
            seedBuffer[834] = (byte) i;
            if (sha1_32(seedBuffer) == 1942674364)
                break;
        }

        for (i = 91; i < 109; i++) {
            seedBuffer[835] = (byte) i;
            if (sha1_32(seedBuffer) == 469191047)
                break;
        }

        for (i = -115; i < -106; i++) {
            seedBuffer[836] = (byte) i;
            if (sha1_32(seedBuffer) == 638533400)
                break;
        }

        // Twenty-seven candidates, -10 through 16; unmatched, byte 837 ends at 16.
        for (i = -10; i < 17; i++) {
            seedBuffer[837] = (byte) i;
            if (sha1_32(seedBuffer) == -1715643223)
                break;
        }

        for (i = 80; i < 90; i++) {
            seedBuffer[838] = (byte) i;
            if (sha1_32(seedBuffer) == -1586767671)
                break;
        }

        for (i = 113; i < 120; i++) {
            seedBuffer[839] = (byte) i;
            if (sha1_32(seedBuffer) == -2090590564)
                break;
        }

        // Ten candidates, -128 through -119; with no match byte 840 stays at -119.
        for (i = -128; i < -118; i++) {
            seedBuffer[840] = (byte) i;
            if (sha1_32(seedBuffer) == 1417860842)
                break;
        }

        for (i = -54; i < -52; i++) {
            seedBuffer[841] = (byte) i;
            if (sha1_32(seedBuffer) == -217915422)
                break;
        }

        // Twelve candidates, -10 through 1; the next loop checks for this same value 238068838, so
        // the byte chosen here also determines how byte 843 is found.
        for (i = -10; i < 2; i++) {
            seedBuffer[842] = (byte) i;
            if (sha1_32(seedBuffer) == 238068838)
                break;
        }

        // Same expected value as byte 842, over -2, -1 and 0. At 0 the buffer is exactly the one
        // that matched for byte 842, and 0 is also the last candidate, so byte 843 ends at 0
        // unless -2 or -1 happens to give the same truncated hash first.
        for (i = -2; i < 1; i++) {
            seedBuffer[843] = (byte) i;
            if (sha1_32(seedBuffer) == 238068838)
                break;
        }

        for (i = 0; i < 21; i++) {
            seedBuffer[844] = (byte) i;
            if (sha1_32(seedBuffer) == 409411330)
                break;
        }

        for (i = 64; i < 74; i++) {
            seedBuffer[845] = (byte) i;
            if (sha1_32(seedBuffer) == 985845743)
                break;
        }

        // Seventeen candidates, -18 through -2; unmatched, byte 846 keeps -2.
        for (i = -18; i < -1; i++) {
            seedBuffer[846] = (byte) i;
            if (sha1_32(seedBuffer) == 1520504598)
                break;
        }

        for (i = -89; i < -80; i++) {
            seedBuffer[847] = (byte) i;
            if (sha1_32(seedBuffer) == 1636711317)
                break;
        }

        for (i = -128; i < -112; i++) {
            seedBuffer[848] = (byte) i;
            if (sha1_32(seedBuffer) == -1920576284)
                break;
        }

        // Thirteen candidates, -84 through -72; with no match byte 849 ends at -72.
        for (i = -84; i < -71; i++) {
            seedBuffer[849] = (byte) i;
            if (sha1_32(seedBuffer) == 636442704)
                break;
        }

        for (i = 9; i < 19; i++) {
            seedBuffer[850] = (byte) i;
            if (sha1_32(seedBuffer) == -438602955)
                break;
        }

        for (i = -112; i < -90; i++) {
            seedBuffer[851] = (byte) i;
            if (sha1_32(seedBuffer) == 2062496802)
                break;
        }

        // Fifteen candidates, -5 through 9; byte 852 stays 9 if none matches.
        for (i = -5; i < 10; i++) {
            seedBuffer[852] = (byte) i;
            if (sha1_32(seedBuffer) == -1963908097)
                break;
        }

        for (i = -97; i < -79; i++) {
            seedBuffer[853] = (byte) i;
            if (sha1_32(seedBuffer) == 308300876)
                break;
        }

        for (i = 34; i < 50; i++) {
            seedBuffer[854] = (byte) i;
            if (sha1_32(seedBuffer) == 1902264696)
                break;
        }

        // Twenty-three candidates, 10 through 32; unmatched, byte 855 is left at 32.
        for (i = 10; i < 33; i++) {
            seedBuffer[855] = (byte) i;
            if (sha1_32(seedBuffer) == 1614852137)
                break;
        }

        for (i = -17; i < 1; i++) {
            seedBuffer[856] = (byte) i;
            if (sha1_32(seedBuffer) == 342617204)
                break;
        }

        for (i = -64; i < -50; i++) {
            seedBuffer[857] = (byte) i;
            if (sha1_32(seedBuffer) == 1016887295)
                break;
        }

        // Seventeen candidates, -40 through -24; with no match byte 858 keeps -24.
        for (i = -40; i < -23; i++) {
            seedBuffer[858] = (byte) i;
            if (sha1_32(seedBuffer) == 1970240642)
                break;
        }

        for (i = 14; i < 45; i++) {
            seedBuffer[859] = (byte) i;
            if (sha1_32(seedBuffer) == 1604821048)
                break;
        }

        // Fourteen candidates, 59 through 72; the next loop checks for this same value
        // -1090472777, so the result here carries over into byte 861's search.
        for (i = 59; i < 73; i++) {
            seedBuffer[860] = (byte) i;
            if (sha1_32(seedBuffer) == -1090472777)
                break;
        }

        // Same expected value as byte 860. The range -14..14 includes 0, which recreates the
        // buffer that matched for byte 860, so if that loop matched, this one stops at 0 at the
        // latest; a negative candidate still wins on a coincidental hash, and with no match at all
        // byte 861 ends at 14.
        for (i = -14; i < 15; i++) {
            seedBuffer[861] = (byte) i;
            if (sha1_32(seedBuffer) == -1090472777)
                break;
        }

        for (i = 98; i < 119; i++) {
            seedBuffer[862] = (byte) i;
            if (sha1_32(seedBuffer) == 136059528)
                break;
        }

        for (i = 24; i < 45; i++) {
            seedBuffer[863] = (byte) i;
            if (sha1_32(seedBuffer) == 86613003)
                break;
        }

        // Twenty-two candidates, 52 through 73; unmatched, byte 864 ends at 73.
        for (i = 52; i < 74; i++) {
            seedBuffer[864] = (byte) i;
            if (sha1_32(seedBuffer) == -1950385883)
                break;
        }

        for (i = -31; i < -7; i++) {
            seedBuffer[865] = (byte) i;
            if (sha1_32(seedBuffer) == -1801237241)
                break;
        }

        for (i = 15; i < 36; i++) {
            seedBuffer[866] = (byte) i;
            if (sha1_32(seedBuffer) == -433112674)
                break;
        }

        // Twelve candidates, -116 through -105; with no match byte 867 stays at -105.
        for (i = -116; i < -104; i++) {
            seedBuffer[867] = (byte) i;
            if (sha1_32(seedBuffer) == -1106827706)
                break;
        }

        for (i = -55; i < -35; i++) {
            seedBuffer[868] = (byte) i;
            if (sha1_32(seedBuffer) == -1912738794)
                break;
        }

        for (i = 55; i < 72; i++) {
            seedBuffer[869] = (byte) i;
            if (sha1_32(seedBuffer) == 466717335)
                break;
        }

        // Eighteen candidates, -37 through -20; byte 870 is left at -20 when nothing matches.
        for (i = -37; i < -19; i++) {
            seedBuffer[870] = (byte) i;
            if (sha1_32(seedBuffer) == -1471534430)
                break;
        }

        for (i = -60; i < -49; i++) {
            seedBuffer[871] = (byte) i;
            if (sha1_32(seedBuffer) == -278316391)
                break;
        }

        for (i = -10; i < 10; i++) {
            seedBuffer[872] = (byte) i;
            if (sha1_32(seedBuffer) == -1894349145)
                break;
        }

        // Fourteen candidates, -17 through -4; unmatched, byte 873 keeps -4.
        for (i = -17; i < -3; i++) {
            seedBuffer[873] = (byte) i;
            if (sha1_32(seedBuffer) == 144498073)
                break;
        }

        for (i = -128; i < -109; i++) {
            seedBuffer[874] = (byte) i;
            if (sha1_32(seedBuffer) == 1513784457)
                break;
        }

        for (i = -59; i < -30; i++) {
            seedBuffer[875] = (byte) i;
            if (sha1_32(seedBuffer) == 1903916175)
                break;
        }

        // Eight candidates, 31 through 38; with no match byte 876 ends at 38.
        for (i = 31; i < 39; i++) {
            seedBuffer[876] = (byte) i;
            if (sha1_32(seedBuffer) == -423842250)
                break;
        }

        for (i = -14; i < 2; i++) {
            seedBuffer[877] = (byte) i;
            if (sha1_32(seedBuffer) == 850733447)
                break;
        }

        for (i = -67; i < -56; i++) {
            seedBuffer[878] = (byte) i;
            if (sha1_32(seedBuffer) == -1905616368)
                break;
        }

        // Twenty-seven candidates, 101 through 127; byte 879 stays 127 if none matches.
        for (i = 101; i < 128; i++) {
            seedBuffer[879] = (byte) i;
            if (sha1_32(seedBuffer) == -924400388)
                break;
        }

        for (i = 52; i < 65; i++) {
            seedBuffer[880] = (byte) i;
            if (sha1_32(seedBuffer) == 576765312)
                break;
        }

        for (i = -12; i < 12; i++) {
            seedBuffer[881] = (byte) i;
            if (sha1_32(seedBuffer) == -1418919323)
                break;
        }

        // Thirteen candidates, -114 through -102; unmatched, byte 882 is left at -102.
        for (i = -114; i < -101; i++) {
            seedBuffer[882] = (byte) i;
            if (sha1_32(seedBuffer) == 1827923636)
                break;
        }

        for (i = 19; i < 39; i++) {
            seedBuffer[883] = (byte) i;
            if (sha1_32(seedBuffer) == -1335792979)
                break;
        }

        for (i = 8; i < 29; i++) {
            seedBuffer[884] = (byte) i;
            if (sha1_32(seedBuffer) == -2132515368)
                break;
        }

        // Seventeen candidates, -79 through -63; with no match byte 885 keeps -63.
        for (i = -79; i < -62; i++) {
            seedBuffer[885] = (byte) i;
            if (sha1_32(seedBuffer) == -972359594)
                break;
        }

        for (i = -9; i < -2; i++) {
            seedBuffer[886] = (byte) i;
            if (sha1_32(seedBuffer) == 680782689)
                break;
        }

        for (i = -48; i < -27; i++) {
            seedBuffer[887] = (byte) i;
            if (sha1_32(seedBuffer) == -106772861)
                break;
        }

        // Sixteen candidates, 29 through 44; byte 888 ends at 44 when nothing matches.
        for (i = 29; i < 45; i++) {
            seedBuffer[888] = (byte) i;
            if (sha1_32(seedBuffer) == 208671060)
                break;
        }

        for (i = -114; i < -109; i++) {
            seedBuffer[889] = (byte) i;
            if (sha1_32(seedBuffer) == -104868685)
                break;
        }

        for (i = -102; i < -77; i++) {
            seedBuffer[890] = (byte) i;
            if (sha1_32(seedBuffer) == 1050439629)
                break;
        }

        // Twelve candidates, -34 through -23; unmatched, byte 891 stays at -23.
        for (i = -34; i < -22; i++) {
            seedBuffer[891] = (byte) i;
            if (sha1_32(seedBuffer) == 1866901275)
                break;
        }

        for (i = -128; i < -116; i++) {
            seedBuffer[892] = (byte) i;
            if (sha1_32(seedBuffer) == 1924148533)
                break;
        }

        for (i = 123; i < 128; i++) {
            seedBuffer[893] = (byte) i;
            if (sha1_32(seedBuffer) == -1545278577)
                break;
        }

        // Twelve candidates, -59 through -48; with no match byte 894 is left at -48.
        for (i = -59; i < -47; i++) {
            seedBuffer[894] = (byte) i;
            if (sha1_32(seedBuffer) == -1556823830)
                break;
        }

        for (i = 25; i < 46; i++) {
            seedBuffer[895] = (byte) i;
            if (sha1_32(seedBuffer) == 1556197451)
                break;
        }

        for (i = -66; i < -43; i++) {
            seedBuffer[896] = (byte) i;
            if (sha1_32(seedBuffer) == -745693395)
                break;
        }

        // Seventeen candidates, 96 through 112; byte 897 keeps 112 if none matches.
        for (i = 96; i < 113; i++) {
            seedBuffer[897] = (byte) i;
            if (sha1_32(seedBuffer) == 215911438)
                break;
        }

        for (i = -10; i < 13; i++) {
            seedBuffer[898] = (byte) i;
            if (sha1_32(seedBuffer) == -820773894)
                break;
        }

        for (i = -105; i < -78; i++) {
            seedBuffer[899] = (byte) i;
            if (sha1_32(seedBuffer) == -11805284)
                break;
        }

        // Nineteen candidates, 77 through 95; unmatched, byte 900 ends at 95.
        for (i = 77; i < 96; i++) {
            seedBuffer[900] = (byte) i;
            if (sha1_32(seedBuffer) == -1211520652)
                break;
        }

        for (i = -94; i < -78; i++) {
            seedBuffer[901] = (byte) i;
            if (sha1_32(seedBuffer) == 2032592214)
                break;
        }

        for (i = -122; i < -112; i++) {
            seedBuffer[902] = (byte) i;
            if (sha1_32(seedBuffer) == -2009105428)
                break;
        }

        // Twenty candidates, -14 through 5; with no match byte 903 stays 5.
        for (i = -14; i < 6; i++) {
            seedBuffer[903] = (byte) i;
            if (sha1_32(seedBuffer) == 796675224)
                break;
        }

        for (i = 112; i < 128; i++) {
            seedBuffer[904] = (byte) i;
            if (sha1_32(seedBuffer) == 112063523)
                break;
        }

        for (i = 15; i < 31; i++) {
            seedBuffer[905] = (byte) i;
            if (sha1_32(seedBuffer) == -1671534198)
                break;
        }

        // Twenty-six candidates, -47 through -22; byte 906 is left at -22 when nothing matches.
        for (i = -47; i < -21; i++) {
            seedBuffer[906] = (byte) i;
            if (sha1_32(seedBuffer) == 1883093011)
                break;
        }

        for (i = -110; i < -91; i++) {
            seedBuffer[907] = (byte) i;
            if (sha1_32(seedBuffer) == 1276625052)
                break;
        }

        for (i = -31; i < -10; i++) {
            seedBuffer[908] = (byte) i;
            if (sha1_32(seedBuffer) == 629668719)
                break;
        }

        // Eighteen candidates, 61 through 78; unmatched, byte 909 keeps 78.
        for (i = 61; i < 79; i++) {
            seedBuffer[909] = (byte) i;
            if (sha1_32(seedBuffer) == -1334853778)
                break;
        }

        for (i = 8; i < 15; i++) {
            seedBuffer[910] = (byte) i;
            if (sha1_32(seedBuffer) == 1909682877)
                break;
        }

        for (i = 9; i < 28; i++) {
            seedBuffer[911] = (byte) i;
            if (sha1_32(seedBuffer) == 7867615)
                break;
        }

        // Nineteen candidates, -128 through -110; with no match byte 912 ends at -110.
        for (i = -128; i < -109; i++) {
            seedBuffer[912] = (byte) i;
            if (sha1_32(seedBuffer) == 1737254455)
                break;
        }

        for (i = 105; i < 126; i++) {
            seedBuffer[913] = (byte) i;
            if (sha1_32(seedBuffer) == 611087686)
                break;
        }

        for (i = 61; i < 75; i++) {
            seedBuffer[914] = (byte) i;
            if (sha1_32(seedBuffer) == 305275038)
                break;
        }

        // Thirteen candidates, 94 through 106; byte 915 stays 106 if none matches.
        for (i = 94; i < 107; i++) {
            seedBuffer[915] = (byte) i;
            if (sha1_32(seedBuffer) == -1392066194)
                break;
        }

        for (i = -50; i < -34; i++) {
            seedBuffer[916] = (byte) i;
            if (sha1_32(seedBuffer) == 1368093528)
                break;
        }

        for (i = -9; i < 7; i++) {
            seedBuffer[917] = (byte) i;
            if (sha1_32(seedBuffer) == -1158603385)
                break;
        }

        // Fourteen candidates, 109 through 122; unmatched, byte 918 is left at 122.
        for (i = 109; i < 123; i++) {
            seedBuffer[918] = (byte) i;
            if (sha1_32(seedBuffer) == 1948357433)
                break;
        }

        for (i = -20; i < -4; i++) {
            seedBuffer[919] = (byte) i;
            if (sha1_32(seedBuffer) == -1153007454)
                break;
        }

        for (i = 94; i < 108; i++) {
            seedBuffer[920] = (byte) i;
            if (sha1_32(seedBuffer) == 1349188986)
                break;
        }

        // Nineteen candidates, 99 through 117; with no match byte 921 keeps 117.
        for (i = 99; i < 118; i++) {
            seedBuffer[921] = (byte) i;
            if (sha1_32(seedBuffer) == -172014998)
                break;
        }

        for (i = 89; i < 106; i++) {
            seedBuffer[922] = (byte) i;
            if (sha1_32(seedBuffer) == -992292114)
                break;
        }

        for (i = 63; i < 87; i++) {
            seedBuffer[923] = (byte) i;
            if (sha1_32(seedBuffer) == -1235122285)
                break;
        }

        // Fifteen candidates, -128 through -114; byte 924 ends at -114 when nothing matches.
        for (i = -128; i < -113; i++) {
            seedBuffer[924] = (byte) i;
            if (sha1_32(seedBuffer) == 579936190)
                break;
        }

        for (i = 118; i < 128; i++) {
            seedBuffer[925] = (byte) i;
            if (sha1_32(seedBuffer) == -1251405944)
                break;
        }

        for (i = 40; i < 60; i++) {
            seedBuffer[926] = (byte) i;
            if (sha1_32(seedBuffer) == -196562968)
                break;
        }

        // Six candidates, -1 through 4; unmatched, byte 927 stays 4.
        for (i = -1; i < 5; i++) {
            seedBuffer[927] = (byte) i;
            if (sha1_32(seedBuffer) == -29845084)
                break;
        }

        for (i = -46; i < -42; i++) {
            seedBuffer[928] = (byte) i;
            if (sha1_32(seedBuffer) == 905930740)
                break;
        }

        for (i = 48; i < 66; i++) {
            seedBuffer[929] = (byte) i;
            if (sha1_32(seedBuffer) == -140935488)
                break;
        }

        // Twenty-eight candidates, 62 through 89; with no match byte 930 is left at 89.
        for (i = 62; i < 90; i++) {
            seedBuffer[930] = (byte) i;
            if (sha1_32(seedBuffer) == -1694170554)
                break;
        }

        for (i = 47; i < 57; i++) {
            seedBuffer[931] = (byte) i;
            if (sha1_32(seedBuffer) == -462710090)
                break;
        }

        for (i = 44; i < 61; i++) {
            seedBuffer[932] = (byte) i;
            if (sha1_32(seedBuffer) == 1115466868)
                break;
        }

        // Eighteen candidates, 110 through 127; byte 933 keeps 127 if none matches.
        for (i = 110; i < 128; i++) {
            seedBuffer[933] = (byte) i;
            if (sha1_32(seedBuffer) == 116988908)
                break;
        }

        for (i = 28; i < 58; i++) {
            seedBuffer[934] = (byte) i;
            if (sha1_32(seedBuffer) == -443202866)
                break;
        }

        for (i = -52; i < -31; i++) {
            seedBuffer[935] = (byte) i;
            if (sha1_32(seedBuffer) == 1459876244)
                break;
        }

        // Twenty-one candidates, -13 through 7; unmatched, byte 936 ends at 7.
        for (i = -13; i < 8; i++) {
            seedBuffer[936] = (byte) i;
            if (sha1_32(seedBuffer) == 461485921)
                break;
        }

        for (i = 16; i < 34; i++) {
            seedBuffer[937] = (byte) i;
            if (sha1_32(seedBuffer) == 1749772981)
                break;
        }

        for (i = 68; i < 84; i++) {
            seedBuffer[938] = (byte) i;
            if (sha1_32(seedBuffer) == -1552225135)
                break;
        }

        // Eighteen candidates, 34 through 51; with no match byte 939 stays 51.
        for (i = 34; i < 52; i++) {
            seedBuffer[939] = (byte) i;
            if (sha1_32(seedBuffer) == 696113895)
                break;
        }

        for (i = -50; i < -43; i++) {
            seedBuffer[940] = (byte) i;
            if (sha1_32(seedBuffer) == 1254515703)
                break;
        }

        for (i = 3; i < 27; i++) {
            seedBuffer[941] = (byte) i;
            if (sha1_32(seedBuffer) == 515506682)
                break;
        }

        // Fourteen candidates, 54 through 67; byte 942 is left at 67 when nothing matches.
        for (i = 54; i < 68; i++) {
            seedBuffer[942] = (byte) i;
            if (sha1_32(seedBuffer) == 435713315)
                break;
        }

        for (i = 100; i < 110; i++) {
            seedBuffer[943] = (byte) i;
            if (sha1_32(seedBuffer) == -1987048535)
                break;
        }

        for (i = -88; i < -71; i++) {
            seedBuffer[944] = (byte) i;
            if (sha1_32(seedBuffer) == 185495230)
                break;
        }

        // Twenty-eight candidates, 3 through 30; unmatched, byte 945 keeps 30.
        for (i = 3; i < 31; i++) {
            seedBuffer[945] = (byte) i;
            if (sha1_32(seedBuffer) == -12633561)
                break;
        }

        for (i = 46; i < 61; i++) {
            seedBuffer[946] = (byte) i;
            if (sha1_32(seedBuffer) == -1702370662)
                break;
        }

        for (i = 74; i < 82; i++) {
            seedBuffer[947] = (byte) i;
            if (sha1_32(seedBuffer) == -1699840166)
                break;
        }

        // Seventeen candidates, 16 through 32; with no match byte 948 ends at 32.
        for (i = 16; i < 33; i++) {
            seedBuffer[948] = (byte) i;
            if (sha1_32(seedBuffer) == -1970527331)
                break;
        }

        for (i = 96; i < 127; i++) {
            seedBuffer[949] = (byte) i;
            if (sha1_32(seedBuffer) == 1325689818)
                break;
        }

        for (i = -116; i < -106; i++) {
            seedBuffer[950] = (byte) i;
            if (sha1_32(seedBuffer) == 404405764)
                break;
        }

        // Nineteen candidates, -70 through -52; byte 951 stays at -52 if none matches.
        for (i = -70; i < -51; i++) {
            seedBuffer[951] = (byte) i;
            if (sha1_32(seedBuffer) == 1752754103)
                break;
        }

        for (i = -3; i < 20; i++) {
            seedBuffer[952] = (byte) i;
            if (sha1_32(seedBuffer) == 2137544007)
                break;
        }

        for (i = 109; i < 128; i++) {
            seedBuffer[953] = (byte) i;
            if (sha1_32(seedBuffer) == 460019464)
                break;
        }

        // Seventeen candidates, 2 through 18; unmatched, byte 954 is left at 18.
        for (i = 2; i < 19; i++) {
            seedBuffer[954] = (byte) i;
            if (sha1_32(seedBuffer) == -1071045210)
                break;
        }

        for (i = -40; i < -32; i++) {
            seedBuffer[955] = (byte) i;
            if (sha1_32(seedBuffer) == 937426556)
                break;
        }

        for (i = 37; i < 62; i++) {
            seedBuffer[956] = (byte) i;
            if (sha1_32(seedBuffer) == 1471179260)
                break;
        }

        // Twenty-six candidates, -100 through -75; with no match byte 957 keeps -75.
        for (i = -100; i < -74; i++) {
            seedBuffer[957] = (byte) i;
            if (sha1_32(seedBuffer) == 1673383241)
                break;
        }

        for (i = -28; i < -1; i++) {
            seedBuffer[958] = (byte) i;
            if (sha1_32(seedBuffer) == -320270541)
                break;
        }

        for (i = 110; i < 119; i++) {
            seedBuffer[959] = (byte) i;
            if (sha1_32(seedBuffer) == -373423735)
                break;
        }

        // Six candidates, 42 through 47; byte 960 ends at 47 when nothing matches.
        for (i = 42; i < 48; i++) {
            seedBuffer[960] = (byte) i;
            if (sha1_32(seedBuffer) == 1533099071)
                break;
        }

        for (i = 24; i < 33; i++) {
            seedBuffer[961] = (byte) i;
            if (sha1_32(seedBuffer) == -1892069331)
                break;
        }

        for (i = -97; i < -86; i++) {
            seedBuffer[962] = (byte) i;
            if (sha1_32(seedBuffer) == 1065678368)
                break;
        }

        // Sixteen candidates, -67 through -52; unmatched, byte 963 stays at -52.
        for (i = -67; i < -51; i++) {
            seedBuffer[963] = (byte) i;
            if (sha1_32(seedBuffer) == 1516752940)
                break;
        }

        for (i = 100; i < 103; i++) {
            seedBuffer[964] = (byte) i;
            if (sha1_32(seedBuffer) == -256612147)
                break;
        }

        for (i = 50; i < 63; i++) {
            seedBuffer[965] = (byte) i;
            if (sha1_32(seedBuffer) == -13892316)
                break;
        }

        // Seventeen candidates, 37 through 53; with no match byte 966 is left at 53.
        for (i = 37; i < 54; i++) {
            seedBuffer[966] = (byte) i;
            if (sha1_32(seedBuffer) == 1948741696)
                break;
        }

        for (i = -112; i < -99; i++) {
            seedBuffer[967] = (byte) i;
            if (sha1_32(seedBuffer) == 1555104640)
                break;
        }

        for (i = -101; i < -88; i++) {
            seedBuffer[968] = (byte) i;
            if (sha1_32(seedBuffer) == -905046839)
                break;
        }

        // Fifteen candidates, -53 through -39; byte 969 keeps -39 if none matches.
        for (i = -53; i < -38; i++) {
            seedBuffer[969] = (byte) i;
            if (sha1_32(seedBuffer) == -353997399)
                break;
        }

        for (i = -65; i < -49; i++) {
            seedBuffer[970] = (byte) i;
            if (sha1_32(seedBuffer) == 1781772997)
                break;
        }

        for (i = -112; i < -97; i++) {
            seedBuffer[971] = (byte) i;
            if (sha1_32(seedBuffer) == 410801853)
                break;
        }

        // Twelve candidates, -113 through -102; unmatched, byte 972 ends at -102.
        for (i = -113; i < -101; i++) {
            seedBuffer[972] = (byte) i;
            if (sha1_32(seedBuffer) == -128104562)
                break;
        }

        for (i = -106; i < -82; i++) {
            seedBuffer[973] = (byte) i;
            if (sha1_32(seedBuffer) == 1974154341)
                break;
        }

        for (i = 95; i < 108; i++) {
            seedBuffer[974] = (byte) i;
            if (sha1_32(seedBuffer) == 1365669825)
                break;
        }

        // Nineteen candidates, 9 through 27; with no match byte 975 stays 27.
        for (i = 9; i < 28; i++) {
            seedBuffer[975] = (byte) i;
            if (sha1_32(seedBuffer) == -1043724699)
                break;
        }

        for (i = 64; i < 92; i++) {
            seedBuffer[976] = (byte) i;
            if (sha1_32(seedBuffer) == 1438722058)
                break;
        }

        for (i = 71; i < 86; i++) {
            seedBuffer[977] = (byte) i;
            if (sha1_32(seedBuffer) == 1550105173)
                break;
        }

        // Nine candidates, -56 through -48; byte 978 is left at -48 when nothing matches.
        for (i = -56; i < -47; i++) {
            seedBuffer[978] = (byte) i;
            if (sha1_32(seedBuffer) == 488491315)
                break;
        }

        for (i = 82; i < 103; i++) {
            seedBuffer[979] = (byte) i;
            if (sha1_32(seedBuffer) == 1014266951)
                break;
        }

        for (i = 76; i < 95; i++) {
            seedBuffer[980] = (byte) i;
            if (sha1_32(seedBuffer) == -805608022)
                break;
        }

        // Twenty-one candidates, -95 through -75; unmatched, byte 981 keeps -75.
        for (i = -95; i < -74; i++) {
            seedBuffer[981] = (byte) i;
            if (sha1_32(seedBuffer) == -1179166713)
                break;
        }

        for (i = -71; i < -57; i++) {
            seedBuffer[982] = (byte) i;
            if (sha1_32(seedBuffer) == 1070308560)
                break;
        }

        for (i = 19; i < 36; i++) {
            seedBuffer[983] = (byte) i;
            if (sha1_32(seedBuffer) == -559028324)
                break;
        }

        // Twenty candidates, 66 through 85; with no match byte 984 ends at 85.
        for (i = 66; i < 86; i++) {
            seedBuffer[984] = (byte) i;
            if (sha1_32(seedBuffer) == 1791048115)
                break;
        }

        for (i = -50; i < -30; i++) {
            seedBuffer[985] = (byte) i;
            if (sha1_32(seedBuffer) == 1689512314)
                break;
        }

        for (i = 48; i < 59; i++) {
            seedBuffer[986] = (byte) i;
            if (sha1_32(seedBuffer) == -510821220)
                break;
        }

        // Eleven candidates, 109 through 119; the next loop checks for this same value 325024266,
        // so the outcome here also decides how byte 988 is found.
        for (i = 109; i < 120; i++) {
            seedBuffer[987] = (byte) i;
            if (sha1_32(seedBuffer) == 325024266)
                break;
        }

        // Same expected value as byte 987. The range -10..10 includes 0, which recreates the
        // buffer that matched for byte 987, so if that loop matched, this one stops at 0 at the
        // latest; with no match at all byte 988 ends at 10.
        for (i = -10; i < 11; i++) {
            seedBuffer[988] = (byte) i;
            if (sha1_32(seedBuffer) == 325024266)
                break;
        }

        for (i = -61; i < -52; i++) {
            seedBuffer[989] = (byte) i;
            if (sha1_32(seedBuffer) == 505300748)
                break;
        }

        // Eleven candidates, 28 through 38; unmatched, byte 990 ends at 38.
        for (i = 28; i < 39; i++) {
            seedBuffer[990] = (byte) i;
            if (sha1_32(seedBuffer) == -420795624)
                break;
        }

        for (i = 83; i < 99; i++) {
            seedBuffer[991] = (byte) i;
            if (sha1_32(seedBuffer) == -229849641)
                break;
        }

        for (i = 48; i < 66; i++) {
            seedBuffer[992] = (byte) i;
            if (sha1_32(seedBuffer) == -1227034138)
                break;
        }

        // Twenty-eight candidates, 3 through 30; with no match byte 993 stays 30.
        for (i = 3; i < 31; i++) {
            seedBuffer[993] = (byte) i;
            if (sha1_32(seedBuffer) == -1832010419)
                break;
        }

        for (i = -10; i < 17; i++) {
            seedBuffer[994] = (byte) i;
            if (sha1_32(seedBuffer) == -1265658751)
                break;
        }

        for (i = 109; i < 122; i++) {
            seedBuffer[995] = (byte) i;
            if (sha1_32(seedBuffer) == 1471223285)
                break;
        }

        // Nineteen candidates, -54 through -36; byte 996 is left at -36 if none matches.
        for (i = -54; i < -35; i++) {
            seedBuffer[996] = (byte) i;
            if (sha1_32(seedBuffer) == 370644973)
                break;
        }

        for (i = -13; i < -10; i++) {
            seedBuffer[997] = (byte) i;
            if (sha1_32(seedBuffer) == 24502150)
                break;
        }

        for (i = -36; i < -24; i++) {
            seedBuffer[998] = (byte) i;
            if (sha1_32(seedBuffer) == -164067378)
                break;
        }

        // Twenty candidates, 82 through 101; unmatched, byte 999 keeps 101.
        for (i = 82; i < 102; i++) {
            seedBuffer[999] = (byte) i;
            if (sha1_32(seedBuffer) == 604713357)
                break;
        }

        for (i = 43; i < 68; i++) {
            seedBuffer[1000] = (byte) i;
            if (sha1_32(seedBuffer) == -1812069079)
                break;
        }

        for (i = -82; i < -67; i++) {
            seedBuffer[1001] = (byte) i;
            if (sha1_32(seedBuffer) == 1929660397)
                break;
        }

        // Fourteen candidates, 68 through 81; with no match byte 1002 ends at 81.
        for (i = 68; i < 82; i++) {
            seedBuffer[1002] = (byte) i;
            if (sha1_32(seedBuffer) == -313034175)
                break;
        }

        for (i = 88; i < 100; i++) {
            seedBuffer[1003] = (byte) i;
            if (sha1_32(seedBuffer) == -1508318022)
                break;
        }

        for (i = 103; i < 126; i++) {
            seedBuffer[1004] = (byte) i;
            if (sha1_32(seedBuffer) == 1327421822)
                break;
        }

        // Sixteen candidates, 35 through 50; byte 1005 stays 50 when nothing matches.
        for (i = 35; i < 51; i++) {
            seedBuffer[1005] = (byte) i;
            if (sha1_32(seedBuffer) == 1155383706)
                break;
        }

        for (i = -53; i < -35; i++) {
            seedBuffer[1006] = (byte) i;
            if (sha1_32(seedBuffer) == 1494563055)
                break;
        }

        for (i = 92; i < 115; i++) {
            seedBuffer[1007] = (byte) i;
            if (sha1_32(seedBuffer) == 1956608597)
                break;
        }

        // Thirty-one candidates, 34 through 64; unmatched, byte 1008 is left at 64.
        for (i = 34; i < 65; i++) {
            seedBuffer[1008] = (byte) i;
            if (sha1_32(seedBuffer) == -1315146831)
                break;
        }

        for (i = 11; i < 30; i++) {
            seedBuffer[1009] = (byte) i;
            if (sha1_32(seedBuffer) == 779802320)
                break;
        }

        for (i = -62; i < -51; i++) {
            seedBuffer[1010] = (byte) i;
            if (sha1_32(seedBuffer) == 316112030)
                break;
        }

        // Five candidates, 8 through 12; with no match byte 1011 keeps 12.
        for (i = 8; i < 13; i++) {
            seedBuffer[1011] = (byte) i;
            if (sha1_32(seedBuffer) == -484175217)
                break;
        }

        for (i = 2; i < 16; i++) {
            seedBuffer[1012] = (byte) i;
            if (sha1_32(seedBuffer) == 979564034)
                break;
        }

        for (i = 66; i < 83; i++) {
            seedBuffer[1013] = (byte) i;
            if (sha1_32(seedBuffer) == -455653895)
                break;
        }

        // Eighteen candidates, -125 through -108; byte 1014 ends at -108 if none matches.
        for (i = -125; i < -107; i++) {
            seedBuffer[1014] = (byte) i;
            if (sha1_32(seedBuffer) == 1952427600)
                break;
        }

        for (i = -103; i < -92; i++) {
            seedBuffer[1015] = (byte) i;
            if (sha1_32(seedBuffer) == -403205538)
                break;
        }

        for (i = 89; i < 101; i++) {
            seedBuffer[1016] = (byte) i;
            if (sha1_32(seedBuffer) == -1071869444)
                break;
        }

        // Fifteen candidates, -115 through -101; unmatched, byte 1017 stays at -101.
        for (i = -115; i < -100; i++) {
            seedBuffer[1017] = (byte) i;
            if (sha1_32(seedBuffer) == -1265552931)
                break;
        }

        for (i = -66; i < -56; i++) {
            seedBuffer[1018] = (byte) i;
            if (sha1_32(seedBuffer) == -1618331812)
                break;
        }

        for (i = 24; i < 31; i++) {
            seedBuffer[1019] = (byte) i;
            if (sha1_32(seedBuffer) == 2023710818)
                break;
        }

        // Twenty-six candidates, -93 through -68; with no match byte 1020 is left at -68.
        for (i = -93; i < -67; i++) {
            seedBuffer[1020] = (byte) i;
            if (sha1_32(seedBuffer) == 1982360149)
                break;
        }

        for (i = 11; i < 26; i++) {
            seedBuffer[1021] = (byte) i;
            if (sha1_32(seedBuffer) == 13442129)
                break;
        }

        for (i = -5; i < 15; i++) {
            seedBuffer[1022] = (byte) i;
            if (sha1_32(seedBuffer) == -1560604606)
                break;
        }

        // Two candidates, -2 and -1; byte 1023 ends at -1 unless -2 matches first.
        for (i = -2; i < 0; i++) {
            seedBuffer[1023] = (byte) i;
            if (sha1_32(seedBuffer) == 1314008619)
                break;
        }

        for (i = 114; i < 128; i++) {
            seedBuffer[1024] = (byte) i;
            if (sha1_32(seedBuffer) == -1246268014)
                break;
        }

        for (i = -42; i < -15; i++) {
            seedBuffer[1025] = (byte) i;
            if (sha1_32(seedBuffer) == -960242763)
                break;
        }

        // Twenty-eight candidates, -91 through -64; unmatched, byte 1026 keeps -64.
        for (i = -91; i < -63; i++) {
            seedBuffer[1026] = (byte) i;
            if (sha1_32(seedBuffer) == -753994242)
                break;
        }

        for (i = -63; i < -40; i++) {
            seedBuffer[1027] = (byte) i;
            if (sha1_32(seedBuffer) == -138312496)
                break;
        }

        for (i = 113; i < 128; i++) {
            seedBuffer[1028] = (byte) i;
            if (sha1_32(seedBuffer) == 1440417287)
                break;
        }

        // Twenty-three candidates, 20 through 42; with no match byte 1029 ends at 42.
        for (i = 20; i < 43; i++) {
            seedBuffer[1029] = (byte) i;
            if (sha1_32(seedBuffer) == 871183615)
                break;
        }

        for (i = 29; i < 40; i++) {
            seedBuffer[1030] = (byte) i;
            if (sha1_32(seedBuffer) == 1265918805)
                break;
        }

        for (i = -115; i < -93; i++) {
            seedBuffer[1031] = (byte) i;
            if (sha1_32(seedBuffer) == -1519784760)
                break;
        }

        // Sixteen candidates, -71 through -56; byte 1032 stays at -56 when nothing matches.
        for (i = -71; i < -55; i++) {
            seedBuffer[1032] = (byte) i;
            if (sha1_32(seedBuffer) == 392203515)
                break;
        }

        for (i = -28; i < -11; i++) {
            seedBuffer[1033] = (byte) i;
            if (sha1_32(seedBuffer) == -2122333097)
                break;
        }

        for (i = -30; i < -16; i++) {
            seedBuffer[1034] = (byte) i;
            if (sha1_32(seedBuffer) == -372282583)
                break;
        }

        // Thirteen candidates, -25 through -13; unmatched, byte 1035 is left at -13.
        for (i = -25; i < -12; i++) {
            seedBuffer[1035] = (byte) i;
            if (sha1_32(seedBuffer) == 831906574)
                break;
        }

        for (i = -72; i < -49; i++) {
            seedBuffer[1036] = (byte) i;
            if (sha1_32(seedBuffer) == -1027418756)
                break;
        }

        for (i = -62; i < -45; i++) {
            seedBuffer[1037] = (byte) i;
            if (sha1_32(seedBuffer) == 1723237836)
                break;
        }

        // Twelve candidates, -78 through -67; with no match byte 1038 keeps -67.
        for (i = -78; i < -66; i++) {
            seedBuffer[1038] = (byte) i;
            if (sha1_32(seedBuffer) == 951949165)
                break;
        }

        for (i = 94; i < 105; i++) {
            seedBuffer[1039] = (byte) i;
            if (sha1_32(seedBuffer) == 230273242)
                break;
        }

        for (i = -9; i < 13; i++) {
            seedBuffer[1040] = (byte) i;
            if (sha1_32(seedBuffer) == -1083574474)
                break;
        }

        // Seven candidates, -33 through -27; byte 1041 ends at -27 if none matches.
        for (i = -33; i < -26; i++) {
            seedBuffer[1041] = (byte) i;
            if (sha1_32(seedBuffer) == -453603517)
                break;
        }

        for (i = 96; i < 108; i++) {
            seedBuffer[1042] = (byte) i;
            if (sha1_32(seedBuffer) == 634814934)
                break;
        }

        for (i = 44; i < 63; i++) {
            seedBuffer[1043] = (byte) i;
            if (sha1_32(seedBuffer) == 252763625)
                break;
        }

        // Seventeen candidates, 14 through 30; unmatched, byte 1044 stays 30.
        for (i = 14; i < 31; i++) {
            seedBuffer[1044] = (byte) i;
            if (sha1_32(seedBuffer) == 887693883)
                break;
        }

        for (i = 111; i < 128; i++) {
            seedBuffer[1045] = (byte) i;
            if (sha1_32(seedBuffer) == -1228389296)
                break;
        }

        for (i = -32; i < -24; i++) {
            seedBuffer[1046] = (byte) i;
            if (sha1_32(seedBuffer) == 970437085)
                break;
        }

        // Twenty-one candidates, 17 through 37; with no match byte 1047 is left at 37.
        for (i = 17; i < 38; i++) {
            seedBuffer[1047] = (byte) i;
            if (sha1_32(seedBuffer) == -1816012024)
                break;
        }

        for (i = -52; i < -28; i++) {
            seedBuffer[1048] = (byte) i;
            if (sha1_32(seedBuffer) == -307309471)
                break;
        }

        for (i = -81; i < -53; i++) {
            seedBuffer[1049] = (byte) i;
            if (sha1_32(seedBuffer) == 1100098768)
                break;
        }

        // Sixteen candidates, -114 through -99; byte 1050 keeps -99 when nothing matches.
        for (i = -114; i < -98; i++) {
            seedBuffer[1050] = (byte) i;
            if (sha1_32(seedBuffer) == -656516518)
                break;
        }

        for (i = -41; i < -24; i++) {
            seedBuffer[1051] = (byte) i;
            if (sha1_32(seedBuffer) == -1392601175)
                break;
        }

        for (i = -109; i < -84; i++) {
            seedBuffer[1052] = (byte) i;
            if (sha1_32(seedBuffer) == -582798591)
                break;
        }

        // Six candidates, -100 through -95; unmatched, byte 1053 ends at -95.
        for (i = -100; i < -94; i++) {
            seedBuffer[1053] = (byte) i;
            if (sha1_32(seedBuffer) == -575729453)
                break;
        }

        for (i = -79; i < -57; i++) {
            seedBuffer[1054] = (byte) i;
            if (sha1_32(seedBuffer) == 561033153)
                break;
        }

        for (i = 4; i < 25; i++) {
            seedBuffer[1055] = (byte) i;
            if (sha1_32(seedBuffer) == 1789635010)
                break;
        }

        // Twenty-five candidates, 65 through 89; with no match byte 1056 stays 89.
        for (i = 65; i < 90; i++) {
            seedBuffer[1056] = (byte) i;
            if (sha1_32(seedBuffer) == 232232761)
                break;
        }

        for (i = 18; i < 34; i++) {
            seedBuffer[1057] = (byte) i;
            if (sha1_32(seedBuffer) == -717946178)
                break;
        }

        for (i = -15; i < 7; i++) {
            seedBuffer[1058] = (byte) i;
            if (sha1_32(seedBuffer) == 1653375070)
                break;
        }

        // Thirteen candidates, -5 through 7; byte 1059 is left at 7 if none matches.
        for (i = -5; i < 8; i++) {
            seedBuffer[1059] = (byte) i;
            if (sha1_32(seedBuffer) == -1222838667)
                break;
        }

        for (i = -17; i < 5; i++) {
            seedBuffer[1060] = (byte) i;
            if (sha1_32(seedBuffer) == 638805165)
                break;
        }

        for (i = 0; i < 20; i++) {
            seedBuffer[1061] = (byte) i;
            if (sha1_32(seedBuffer) == -547231804)
                break;
        }

        // Twenty-four candidates, -64 through -41; unmatched, byte 1062 keeps -41.
        for (i = -64; i < -40; i++) {
            seedBuffer[1062] = (byte) i;
            if (sha1_32(seedBuffer) == -1095931921)
                break;
        }

        for (i = -78; i < -61; i++) {
            seedBuffer[1063] = (byte) i;
            if (sha1_32(seedBuffer) == 599661524)
                break;
        }

        for (i = -65; i < -53; i++) {
            seedBuffer[1064] = (byte) i;
            if (sha1_32(seedBuffer) == -1198068974)
                break;
        }

        // Nine candidates, 46 through 54; with no match byte 1065 ends at 54.
        for (i = 46; i < 55; i++) {
            seedBuffer[1065] = (byte) i;
            if (sha1_32(seedBuffer) == -1951573221)
                break;
        }

        for (i = 33; i < 61; i++) {
            seedBuffer[1066] = (byte) i;
            if (sha1_32(seedBuffer) == 715125456)
                break;
        }

        for (i = -118; i < -110; i++) {
            seedBuffer[1067] = (byte) i;
            if (sha1_32(seedBuffer) == 190399651)
                break;
        }

        // Sixteen candidates, 81 through 96; byte 1068 stays 96 when nothing matches.
        for (i = 81; i < 97; i++) {
            seedBuffer[1068] = (byte) i;
            if (sha1_32(seedBuffer) == -1187258436)
                break;
        }

        for (i = 48; i < 76; i++) {
            seedBuffer[1069] = (byte) i;
            if (sha1_32(seedBuffer) == -518176447)
                break;
        }

        for (i = 56; i < 70; i++) {
            seedBuffer[1070] = (byte) i;
            if (sha1_32(seedBuffer) == -240685402)
                break;
        }

        // Twenty-one candidates, -117 through -97; unmatched, byte 1071 is left at -97.
        for (i = -117; i < -96; i++) {
            seedBuffer[1071] = (byte) i;
            if (sha1_32(seedBuffer) == 355253640)
                break;
        }

        // Two candidates, 12 and 13; byte 1072 ends at 13 unless 12 matches first.
        for (i = 12; i < 14; i++) {
            seedBuffer[1072] = (byte) i;
            if (sha1_32(seedBuffer) == -1218074765)
                break;
        }

        for (i = -96; i < -76; i++) {
            seedBuffer[1073] = (byte) i;
            if (sha1_32(seedBuffer) == 332606986)
                break;
        }

        // Seven candidates, -53 through -47; with no match byte 1074 keeps -47.
        for (i = -53; i < -46; i++) {
            seedBuffer[1074] = (byte) i;
            if (sha1_32(seedBuffer) == 2085390351)
                break;
        }

        for (i = 7; i < 18; i++) {
            seedBuffer[1075] = (byte) i;
            if (sha1_32(seedBuffer) == 2102526596)
                break;
        }

        for (i = -19; i < -1; i++) {
            seedBuffer[1076] = (byte) i;
            if (sha1_32(seedBuffer) == -1836726877)
                break;
        }

        // Twenty-seven candidates, 80 through 106; byte 1077 ends at 106 if none matches.
        for (i = 80; i < 107; i++) {
            seedBuffer[1077] = (byte) i;
            if (sha1_32(seedBuffer) == 317124787)
                break;
        }

        for (i = 37; i < 47; i++) {
            seedBuffer[1078] = (byte) i;
            if (sha1_32(seedBuffer) == -769613958)
                break;
        }

        for (i = 109; i < 128; i++) {
            seedBuffer[1079] = (byte) i;
            if (sha1_32(seedBuffer) == -1989306369)
                break;
        }

        // Sixteen candidates, -27 through -12; unmatched, byte 1080 stays at -12.
        for (i = -27; i < -11; i++) {
            seedBuffer[1080] = (byte) i;
            if (sha1_32(seedBuffer) == 554669587)
                break;
        }

        for (i = -7; i < 9; i++) {
            seedBuffer[1081] = (byte) i;
            if (sha1_32(seedBuffer) == -904444675)
                break;
        }

        for (i = 112; i < 128; i++) {
            seedBuffer[1082] = (byte) i;
            if (sha1_32(seedBuffer) == 1927029683)
                break;
        }

        // Thirteen candidates, 28 through 40; with no match byte 1083 is left at 40.
        for (i = 28; i < 41; i++) {
            seedBuffer[1083] = (byte) i;
            if (sha1_32(seedBuffer) == 1989969602)
                break;
        }

        for (i = 104; i < 115; i++) {
            seedBuffer[1084] = (byte) i;
            if (sha1_32(seedBuffer) == -1284033767)
                break;
        }

        for (i = -81; i < -67; i++) {
            seedBuffer[1085] = (byte) i;
            if (sha1_32(seedBuffer) == -1761863941)
                break;
        }

        // Twenty candidates, -55 through -36; byte 1086 keeps -36 when nothing matches.
        for (i = -55; i < -35; i++) {
            seedBuffer[1086] = (byte) i;
            if (sha1_32(seedBuffer) == 1537108766)
                break;
        }

        for (i = -48; i < -21; i++) {
            seedBuffer[1087] = (byte) i;
            if (sha1_32(seedBuffer) == -1725371451)
                break;
        }

        for (i = 118; i < 128; i++) {
            seedBuffer[1088] = (byte) i;
            if (sha1_32(seedBuffer) == -1973908183)
                break;
        }

        // Twenty-four candidates, 35 through 58; unmatched, byte 1089 ends at 58.
        for (i = 35; i < 59; i++) {
            seedBuffer[1089] = (byte) i;
            if (sha1_32(seedBuffer) == -1605850965)
                break;
        }

        for (i = 36; i < 44; i++) {
            seedBuffer[1090] = (byte) i;
            if (sha1_32(seedBuffer) == 925798259)
                break;
        }

        for (i = -59; i < -51; i++) {
            seedBuffer[1091] = (byte) i;
            if (sha1_32(seedBuffer) == 562807188)
                break;
        }

        // Nine candidates, 29 through 37; with no match byte 1092 stays 37.
        for (i = 29; i < 38; i++) {
            seedBuffer[1092] = (byte) i;
            if (sha1_32(seedBuffer) == -395944566)
                break;
        }

        for (i = 19; i < 38; i++) {
            seedBuffer[1093] = (byte) i;
            if (sha1_32(seedBuffer) == 805546042)
                break;
        }

        for (i = 80; i < 103; i++) {
            seedBuffer[1094] = (byte) i;
            if (sha1_32(seedBuffer) == 1815329209)
                break;
        }

        // Fifteen candidates, -12 through 2; byte 1095 is left at 2 if none matches.
        for (i = -12; i < 3; i++) {
            seedBuffer[1095] = (byte) i;
            if (sha1_32(seedBuffer) == 455373631)
                break;
        }

        for (i = 48; i < 68; i++) {
            seedBuffer[1096] = (byte) i;
            if (sha1_32(seedBuffer) == -877746489)
                break;
        }

        for (i = 27; i < 43; i++) {
            seedBuffer[1097] = (byte) i;
            if (sha1_32(seedBuffer) == -438618417)
                break;
        }

        // Fourteen candidates, 42 through 55; unmatched, byte 1098 keeps 55.
        for (i = 42; i < 56; i++) {
            seedBuffer[1098] = (byte) i;
            if (sha1_32(seedBuffer) == 1273708477)
                break;
        }

        for (i = 38; i < 42; i++) {
            seedBuffer[1099] = (byte) i;
            if (sha1_32(seedBuffer) == -1380533892)
                break;
        }

        for (i = 72; i < 95; i++) {
            seedBuffer[1100] = (byte) i;
            if (sha1_32(seedBuffer) == 2059014247)
                break;
        }

        // Nineteen candidates, -110 through -92; with no match byte 1101 ends at -92.
        for (i = -110; i < -91; i++) {
            seedBuffer[1101] = (byte) i;
            if (sha1_32(seedBuffer) == -843010291)
                break;
        }

        for (i = 33; i < 44; i++) {
            seedBuffer[1102] = (byte) i;
            if (sha1_32(seedBuffer) == -414551275)
                break;
        }

        for (i = -128; i < -113; i++) {
            seedBuffer[1103] = (byte) i;
            if (sha1_32(seedBuffer) == -1812628145)
                break;
        }

        // Fourteen candidates, 26 through 39; byte 1104 stays 39 when nothing matches.
        for (i = 26; i < 40; i++) {
            seedBuffer[1104] = (byte) i;
            if (sha1_32(seedBuffer) == 543576338)
                break;
        }

        for (i = 54; i < 63; i++) {
            seedBuffer[1105] = (byte) i;
            if (sha1_32(seedBuffer) == -142922425)
                break;
        }

        for (i = -73; i < -54; i++) {
            seedBuffer[1106] = (byte) i;
            if (sha1_32(seedBuffer) == 1789084573)
                break;
        }

        // Sixteen candidates, 94 through 109; unmatched, byte 1107 is left at 109.
        for (i = 94; i < 110; i++) {
            seedBuffer[1107] = (byte) i;
            if (sha1_32(seedBuffer) == -239090108)
                break;
        }

        for (i = -116; i < -107; i++) {
            seedBuffer[1108] = (byte) i;
            if (sha1_32(seedBuffer) == 1775612940)
                break;
        }

        for (i = -110; i < -89; i++) {
            seedBuffer[1109] = (byte) i;
            if (sha1_32(seedBuffer) == 1658046413)
                break;
        }

        // Nineteen candidates, -73 through -55; with no match byte 1110 keeps -55.
        for (i = -73; i < -54; i++) {
            seedBuffer[1110] = (byte) i;
            if (sha1_32(seedBuffer) == -864196340)
                break;
        }

        for (i = 101; i < 110; i++) {
            seedBuffer[1111] = (byte) i;
            if (sha1_32(seedBuffer) == 955297627)
                break;
        }

        for (i = -63; i < -46; i++) {
            seedBuffer[1112] = (byte) i;
            if (sha1_32(seedBuffer) == 1233322957)
                break;
        }

        // Fifteen candidates, -70 through -56; byte 1113 ends at -56 if none matches.
        for (i = -70; i < -55; i++) {
            seedBuffer[1113] = (byte) i;
            if (sha1_32(seedBuffer) == -2038085362)
                break;
        }

        for (i = 23; i < 52; i++) {
            seedBuffer[1114] = (byte) i;
            if (sha1_32(seedBuffer) == -1953543201)
                break;
        }

        for (i = 19; i < 33; i++) {
            seedBuffer[1115] = (byte) i;
            if (sha1_32(seedBuffer) == 1282618159)
                break;
        }

        // Nineteen candidates, -39 through -21; unmatched, byte 1116 stays at -21.
        for (i = -39; i < -20; i++) {
            seedBuffer[1116] = (byte) i;
            if (sha1_32(seedBuffer) == 705366282)
                break;
        }

        for (i = -92; i < -81; i++) {
            seedBuffer[1117] = (byte) i;
            if (sha1_32(seedBuffer) == 731438599)
                break;
        }

        for (i = 60; i < 75; i++) {
            seedBuffer[1118] = (byte) i;
            if (sha1_32(seedBuffer) == -1607266225)
                break;
        }

        // Nineteen candidates, 100 through 118; with no match byte 1119 is left at 118.
        for (i = 100; i < 119; i++) {
            seedBuffer[1119] = (byte) i;
            if (sha1_32(seedBuffer) == 1062355916)
                break;
        }

        for (i = -30; i < -9; i++) {
            seedBuffer[1120] = (byte) i;
            if (sha1_32(seedBuffer) == 230936777)
                break;
        }

        for (i = 67; i < 77; i++) {
            seedBuffer[1121] = (byte) i;
            if (sha1_32(seedBuffer) == -398166719)
                break;
        }

        // Twenty-two candidates, -31 through -10; byte 1122 keeps -10 when nothing matches.
        for (i = -31; i < -9; i++) {
            seedBuffer[1122] = (byte) i;
            if (sha1_32(seedBuffer) == -1742434240)
                break;
        }

        for (i = 42; i < 67; i++) {
            seedBuffer[1123] = (byte) i;
            if (sha1_32(seedBuffer) == -501277671)
                break;
        }

        for (i = -93; i < -87; i++) {
            seedBuffer[1124] = (byte) i;
            if (sha1_32(seedBuffer) == -966571278)
                break;
        }

        // Seventeen candidates, 33 through 49; unmatched, byte 1125 ends at 49.
        for (i = 33; i < 50; i++) {
            seedBuffer[1125] = (byte) i;
            if (sha1_32(seedBuffer) == 735338851)
                break;
        }

        for (i = -128; i < -125; i++) {
            seedBuffer[1126] = (byte) i;
            if (sha1_32(seedBuffer) == 1202491229)
                break;
        }

        for (i = -27; i < -10; i++) {
            seedBuffer[1127] = (byte) i;
            if (sha1_32(seedBuffer) == 731728195)
                break;
        }

        // Twelve candidates, 2 through 13; with no match byte 1128 stays 13.
        for (i = 2; i < 14; i++) {
            seedBuffer[1128] = (byte) i;
            if (sha1_32(seedBuffer) == -2009833690)
                break;
        }

        for (i = -91; i < -77; i++) {
            seedBuffer[1129] = (byte) i;
            if (sha1_32(seedBuffer) == -894291298)
                break;
        }

        for (i = 85; i < 92; i++) {
            seedBuffer[1130] = (byte) i;
            if (sha1_32(seedBuffer) == -1094739247)
                break;
        }

        // Fifteen candidates, -15 through -1; the bound 0 is excluded, so byte 1131 is left at -1
        // if none matches.
        for (i = -15; i < 0; i++) {
            seedBuffer[1131] = (byte) i;
            if (sha1_32(seedBuffer) == 1662439856)
                break;
        }

        for (i = -6; i < 17; i++) {
            seedBuffer[1132] = (byte) i;
            if (sha1_32(seedBuffer) == 804354132)
                break;
        }

        for (i = -128; i < -121; i++) {
            seedBuffer[1133] = (byte) i;
            if (sha1_32(seedBuffer) == 1621659685)
                break;
        }

        // Five candidates, 85 through 89; unmatched, byte 1134 keeps 89.
        for (i = 85; i < 90; i++) {
            seedBuffer[1134] = (byte) i;
            if (sha1_32(seedBuffer) == -1677762289)
                break;
        }

        for (i = 10; i < 19; i++) {
            seedBuffer[1135] = (byte) i;
            if (sha1_32(seedBuffer) == -654147182)
                break;
        }

        for (i = -117; i < -104; i++) {
            seedBuffer[1136] = (byte) i;
            if (sha1_32(seedBuffer) == 1487347909)
                break;
        }

        // Twenty-two candidates, 62 through 83; with no match byte 1137 ends at 83.
        for (i = 62; i < 84; i++) {
            seedBuffer[1137] = (byte) i;
            if (sha1_32(seedBuffer) == 295071776)
                break;
        }

        for (i = -3; i < 20; i++) {
            seedBuffer[1138] = (byte) i;
            if (sha1_32(seedBuffer) == -1016932207)
                break;
        }

        for (i = -108; i < -93; i++) {
            seedBuffer[1139] = (byte) i;
            if (sha1_32(seedBuffer) == -880538495)
                break;
        }

        // Eleven candidates, -72 through -62; byte 1140 stays at -62 when nothing matches.
        for (i = -72; i < -61; i++) {
            seedBuffer[1140] = (byte) i;
            if (sha1_32(seedBuffer) == 1444230146)
                break;
        }

        for (i = 31; i < 44; i++) {
            seedBuffer[1141] = (byte) i;
            if (sha1_32(seedBuffer) == -352226667)
                break;
        }

        for (i = 75; i < 87; i++) {
            seedBuffer[1142] = (byte) i;
            if (sha1_32(seedBuffer) == 428393085)
                break;
        }

        // Twenty-six candidates, 56 through 81; unmatched, byte 1143 is left at 81.
        for (i = 56; i < 82; i++) {
            seedBuffer[1143] = (byte) i;
            if (sha1_32(seedBuffer) == 574909520)
                break;
        }

        for (i = -128; i < -110; i++) {
            seedBuffer[1144] = (byte) i;
            if (sha1_32(seedBuffer) == -429435403)
                break;
        }

        for (i = 23; i < 33; i++) {
            seedBuffer[1145] = (byte) i;
            if (sha1_32(seedBuffer) == -926782541)
                break;
        }

        // Twenty-one candidates, -94 through -74; with no match byte 1146 keeps -74.
        for (i = -94; i < -73; i++) {
            seedBuffer[1146] = (byte) i;
            if (sha1_32(seedBuffer) == 446494778)
                break;
        }

        for (i = 45; i < 58; i++) {
            seedBuffer[1147] = (byte) i;
            if (sha1_32(seedBuffer) == -362594715)
                break;
        }

        for (i = -113; i < -96; i++) {
            seedBuffer[1148] = (byte) i;
            if (sha1_32(seedBuffer) == 2099795537)
                break;
        }

        // Twenty-two candidates, 106 through 127; byte 1149 ends at 127 if none matches.
        for (i = 106; i < 128; i++) {
            seedBuffer[1149] = (byte) i;
            if (sha1_32(seedBuffer) == 1820323225)
                break;
        }

        for (i = -63; i < -53; i++) {
            seedBuffer[1150] = (byte) i;
            if (sha1_32(seedBuffer) == 411793499)
                break;
        }

        for (i = 16; i < 37; i++) {
            seedBuffer[1151] = (byte) i;
            if (sha1_32(seedBuffer) == -89087632)
                break;
        }

        // Seventeen candidates, -96 through -80; unmatched, byte 1152 stays at -80.
        for (i = -96; i < -79; i++) {
            seedBuffer[1152] = (byte) i;
            if (sha1_32(seedBuffer) == -1554527739)
                break;
        }

        for (i = -21; i < -8; i++) {
            seedBuffer[1153] = (byte) i;
            if (sha1_32(seedBuffer) == 1419505632)
                break;
        }

        for (i = -128; i < -113; i++) {
            seedBuffer[1154] = (byte) i;
            if (sha1_32(seedBuffer) == 1892241427)
                break;
        }

        // Last position, index 1155: six candidates, -121 through -116. From here on no zeros
        // remain, so this check hashes all 1156 chosen bytes; with no match byte 1155 ends at
        // -116.
        for (i = -121; i < -115; i++) {
            seedBuffer[1155] = (byte) i;
            if (sha1_32(seedBuffer) == -1509594460)
                break;
        }

        // Hands over the array allocated at the start of this call, which no field keeps, so the
        // caller owns it. Every call repeats the entire search, up to one full 1156-byte SHA-1
        // computation per candidate, so a caller that needs the bytes more than once pays that
        // cost each time.
        return seedBuffer;
    }
}
