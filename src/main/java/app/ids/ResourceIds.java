/*
 * Holds fixed data for reading styled attributes: int constants that give positions, and int
 * arrays that list attribute ids, each array in ascending numeric order with no id repeated inside
 * it. An index constant is a position inside one id array: the entry at that position is the
 * attribute it picks. The pairing between a constant and its array is not recorded here. The same
 * id often sits at different positions in different arrays, and the same index value recurs across
 * many constants. Nothing is computed at run time, so there is no call order to keep; the only
 * rule is that positions and array contents must change together.
 */
package app.ids;

// Attribute indexes and attribute id arrays used when reading styled attributes.
public final class ResourceIds {
    /**
     * A position, not an id. Value 22 needs an array of at least 23 entries: styleableIds001 has
     * 29 (positions 0 to 28), so 22 is in range there. Indexing a 6-entry array such as
     * styleableIds005 at 22 would throw ArrayIndexOutOfBoundsException. Check the length of the
     * intended array before changing a value like this.
     */
    public static final int resIndex01 = 22;
    /**
     * These are static final ints with constant initializers, so Java treats them as compile-time
     * constants and copies the number into every class that reads them. A changed value here
     * reaches callers only after they are recompiled as well. The arrays below are not inlined
     * this way: readers share the one array object.
     */
    public static final int resIndex02 = 2;
    public static final int resIndex03 = 6;
    /**
     * A second rising run starts here: resIndex04 = 10, resIndex09 = 11, resIndex14 = 12,
     * resIndex21 = 13, and so on in steps of one further down. Several runs are interleaved, so a
     * constant's place in the declaration order does not show which array it is used with; only
     * its value counts.
     */
    public static final int resIndex04 = 10;
    /**
     * Zero is the most frequent value among these constants; resIndex07, resIndex16, resIndex18,
     * resIndex41 and many more also hold it, because position 0 is the first entry of whichever
     * array each one is used with. Position 0 exists in every array below except styleableIds004,
     * which has no entries.
     */
    public static final int resIndex05 = 0;
    /**
     * With resIndex01 = 22, this 23 starts a run that climbs by one every fourth to sixth
     * constant: resIndex11 = 24, resIndex17 = 25, up to resIndex79 = 37.
     */
    public static final int resIndex06 = 23;
    public static final int resIndex07 = 0;
    public static final int resIndex08 = 7;
    public static final int resIndex09 = 11;
    public static final int resIndex10 = 1;
    public static final int resIndex11 = 24;
    public static final int resIndex12 = 1;
    public static final int resIndex13 = 8;
    public static final int resIndex14 = 12;
    public static final int resIndex15 = 2;
    public static final int resIndex16 = 0;
    public static final int resIndex17 = 25;
    public static final int resIndex18 = 0;
    public static final int resIndex19 = 2;
    public static final int resIndex20 = 9;
    public static final int resIndex21 = 13;
    public static final int resIndex22 = 1;
    public static final int resIndex23 = 26;
    public static final int resIndex24 = 1;
    public static final int resIndex25 = 3;
    public static final int resIndex26 = 14;
    public static final int resIndex27 = 2;
    public static final int resIndex28 = 27;
    public static final int resIndex29 = 4;
    public static final int resIndex30 = 15;
    public static final int resIndex31 = 3;
    public static final int resIndex32 = 28;
    public static final int resIndex33 = 6;
    public static final int resIndex34 = 16;
    public static final int resIndex35 = 4;
    public static final int resIndex36 = 29;
    public static final int resIndex37 = 7;
    public static final int resIndex38 = 17;
    public static final int resIndex39 = 5;
    public static final int resIndex40 = 30;
    public static final int resIndex41 = 0;
    public static final int resIndex42 = 8;
    public static final int resIndex43 = 0;
    public static final int resIndex44 = 18;
    public static final int resIndex45 = 6;
    public static final int resIndex46 = 31;
    public static final int resIndex47 = 1;
    public static final int resIndex48 = 9;
    public static final int resIndex49 = 0;
    public static final int resIndex50 = 1;
    public static final int resIndex51 = 19;
    public static final int resIndex52 = 32;
    public static final int resIndex53 = 2;
    public static final int resIndex54 = 1;
    public static final int resIndex55 = 2;
    public static final int resIndex56 = 20;
    public static final int resIndex57 = 33;
    public static final int resIndex58 = 0;
    public static final int resIndex59 = 2;
    public static final int resIndex60 = 3;
    public static final int resIndex61 = 21;
    public static final int resIndex62 = 34;
    public static final int resIndex63 = 1;
    public static final int resIndex64 = 3;
    public static final int resIndex65 = 4;
    public static final int resIndex66 = 22;
    public static final int resIndex67 = 35;
    public static final int resIndex68 = 2;
    public static final int resIndex69 = 4;
    public static final int resIndex70 = 5;
    public static final int resIndex71 = 23;
    public static final int resIndex72 = 0;
    public static final int resIndex73 = 36;
    public static final int resIndex74 = 3;
    public static final int resIndex75 = 5;
    public static final int resIndex76 = 6;
    public static final int resIndex77 = 24;
    public static final int resIndex78 = 1;
    public static final int resIndex79 = 37;
    public static final int resIndex80 = 4;
    public static final int resIndex81 = 6;
    public static final int resIndex82 = 7;
    public static final int resIndex83 = 25;
    public static final int resIndex84 = 2;
    /**
     * The run that climbed from 22 at resIndex01 reaches 37 at resIndex79 and continues here at
     * 39, so no constant in that run holds 38. Value 38 does occur once elsewhere, at resIndex146.
     */
    public static final int resIndex85 = 39;
    public static final int resIndex86 = 5;
    public static final int resIndex87 = 7;
    public static final int resIndex88 = 26;
    public static final int resIndex89 = 3;
    public static final int resIndex90 = 40;
    public static final int resIndex91 = 6;
    public static final int resIndex92 = 8;
    public static final int resIndex93 = 27;
    public static final int resIndex94 = 4;
    public static final int resIndex95 = 41;
    public static final int resIndex96 = 7;
    public static final int resIndex97 = 9;
    public static final int resIndex98 = 28;
    public static final int resIndex99 = 5;
    public static final int resIndex100 = 8;
    public static final int resIndex101 = 10;
    public static final int resIndex102 = 29;
    public static final int resIndex103 = 6;
    public static final int resIndex104 = 0;
    public static final int resIndex105 = 9;
    public static final int resIndex106 = 11;
    public static final int resIndex107 = 30;
    public static final int resIndex108 = 7;
    public static final int resIndex109 = 1;
    public static final int resIndex110 = 12;
    public static final int resIndex111 = 31;
    public static final int resIndex112 = 8;
    public static final int resIndex113 = 2;
    public static final int resIndex114 = 0;
    public static final int resIndex115 = 13;
    public static final int resIndex116 = 32;
    public static final int resIndex117 = 9;
    public static final int resIndex118 = 3;
    public static final int resIndex119 = 1;
    public static final int resIndex120 = 14;
    public static final int resIndex121 = 33;
    public static final int resIndex122 = 10;
    public static final int resIndex123 = 4;
    public static final int resIndex124 = 2;
    public static final int resIndex125 = 15;
    public static final int resIndex126 = 34;
    public static final int resIndex127 = 11;
    public static final int resIndex128 = 5;
    public static final int resIndex129 = 3;
    public static final int resIndex130 = 16;
    public static final int resIndex131 = 35;
    public static final int resIndex132 = 6;
    public static final int resIndex133 = 4;
    public static final int resIndex134 = 17;
    public static final int resIndex135 = 0;
    public static final int resIndex136 = 36;
    public static final int resIndex137 = 5;
    public static final int resIndex138 = 18;
    public static final int resIndex139 = 1;
    public static final int resIndex140 = 37;
    public static final int resIndex141 = 3;
    public static final int resIndex142 = 0;
    public static final int resIndex143 = 6;
    public static final int resIndex144 = 19;
    public static final int resIndex145 = 2;
    /**
     * The only constant with value 38. It fits only arrays of 39 or more entries: styleableIds018,
     * 026, 035, 036, 038, 060 and 118.
     */
    public static final int resIndex146 = 38;
    public static final int resIndex147 = 0;
    public static final int resIndex148 = 10;
    public static final int resIndex149 = 20;
    public static final int resIndex150 = 3;
    public static final int resIndex151 = 39;
    public static final int resIndex152 = 0;
    public static final int resIndex153 = 1;
    public static final int resIndex154 = 0;
    public static final int resIndex155 = 11;
    public static final int resIndex156 = 4;
    public static final int resIndex157 = 40;
    public static final int resIndex158 = 1;
    public static final int resIndex159 = 1;
    public static final int resIndex160 = 5;
    public static final int resIndex161 = 41;
    public static final int resIndex162 = 2;
    public static final int resIndex163 = 0;
    public static final int resIndex164 = 2;
    public static final int resIndex165 = 0;
    public static final int resIndex166 = 6;
    public static final int resIndex167 = 42;
    public static final int resIndex168 = 3;
    public static final int resIndex169 = 1;
    public static final int resIndex170 = 3;
    public static final int resIndex171 = 1;
    public static final int resIndex172 = 7;
    public static final int resIndex173 = 43;
    public static final int resIndex174 = 4;
    public static final int resIndex175 = 2;
    public static final int resIndex176 = 4;
    public static final int resIndex177 = 8;
    public static final int resIndex178 = 44;
    public static final int resIndex179 = 5;
    public static final int resIndex180 = 5;
    public static final int resIndex181 = 0;
    public static final int resIndex182 = 9;
    public static final int resIndex183 = 45;
    public static final int resIndex184 = 6;
    public static final int resIndex185 = 6;
    public static final int resIndex186 = 1;
    public static final int resIndex187 = 0;
    public static final int resIndex188 = 10;
    public static final int resIndex189 = 46;
    public static final int resIndex190 = 0;
    public static final int resIndex191 = 7;
    public static final int resIndex192 = 7;
    public static final int resIndex193 = 12;
    public static final int resIndex194 = 47;
    public static final int resIndex195 = 1;
    public static final int resIndex196 = 8;
    public static final int resIndex197 = 8;
    public static final int resIndex198 = 0;
    public static final int resIndex199 = 14;
    public static final int resIndex200 = 48;
    public static final int resIndex201 = 2;
    public static final int resIndex202 = 9;
    public static final int resIndex203 = 9;
    public static final int resIndex204 = 1;
    public static final int resIndex205 = 49;
    public static final int resIndex206 = 3;
    public static final int resIndex207 = 10;
    public static final int resIndex208 = 10;
    public static final int resIndex209 = 0;
    /**
     * A value of 50 needs an array of at least 51 entries. Only six arrays are that long:
     * styleableIds018 (127), 035 (110), 036 (91), 038 (112), 060 (68) and 118 (63).
     */
    public static final int resIndex210 = 50;
    public static final int resIndex211 = 4;
    public static final int resIndex212 = 11;
    public static final int resIndex213 = 11;
    /**
     * Equal values in neighbouring constants, such as 0 here and in resIndex215, do not clash.
     * Each is read against its own array, so the same number picks different attributes.
     */
    public static final int resIndex214 = 0;
    public static final int resIndex215 = 0;
    public static final int resIndex216 = 51;
    public static final int resIndex217 = 5;
    public static final int resIndex218 = 12;
    public static final int resIndex219 = 12;
    public static final int resIndex220 = 1;
    public static final int resIndex221 = 0;
    public static final int resIndex222 = 52;
    public static final int resIndex223 = 6;
    public static final int resIndex224 = 13;
    public static final int resIndex225 = 13;
    public static final int resIndex226 = 2;
    public static final int resIndex227 = 0;
    public static final int resIndex228 = 1;
    /**
     * No constant holds 53 or 54. The rising run goes from resIndex222 = 52 directly to this 55,
     * then continues 56, 57 and on.
     */
    public static final int resIndex229 = 55;
    public static final int resIndex230 = 7;
    public static final int resIndex231 = 14;
    public static final int resIndex232 = 14;
    public static final int resIndex233 = 2;
    public static final int resIndex234 = 56;
    public static final int resIndex235 = 15;
    public static final int resIndex236 = 15;
    public static final int resIndex237 = 0;
    public static final int resIndex238 = 3;
    public static final int resIndex239 = 57;
    public static final int resIndex240 = 16;
    public static final int resIndex241 = 16;
    public static final int resIndex242 = 1;
    public static final int resIndex243 = 0;
    public static final int resIndex244 = 4;
    public static final int resIndex245 = 58;
    public static final int resIndex246 = 0;
    public static final int resIndex247 = 17;
    public static final int resIndex248 = 19;
    public static final int resIndex249 = 2;
    public static final int resIndex250 = 1;
    public static final int resIndex251 = 5;
    public static final int resIndex252 = 59;
    public static final int resIndex253 = 1;
    public static final int resIndex254 = 18;
    public static final int resIndex255 = 20;
    public static final int resIndex256 = 2;
    public static final int resIndex257 = 6;
    public static final int resIndex258 = 60;
    public static final int resIndex259 = 19;
    public static final int resIndex260 = 0;
    public static final int resIndex261 = 3;
    public static final int resIndex262 = 7;
    public static final int resIndex263 = 61;
    public static final int resIndex264 = 20;
    public static final int resIndex265 = 1;
    public static final int resIndex266 = 0;
    public static final int resIndex267 = 0;
    public static final int resIndex268 = 4;
    public static final int resIndex269 = 8;
    /**
     * The largest index value in the class. Position 62 needs at least 63 entries. styleableIds118
     * has exactly 63 (positions 0 to 62), and styleableIds018, 035, 036, 038 and 060 are longer.
     */
    public static final int resIndex270 = 62;
    public static final int resIndex271 = 21;
    public static final int resIndex272 = 1;
    public static final int resIndex273 = 5;
    /**
     * The last index constant. Every index above lies between 0 and 62 inclusive, so none is
     * negative. The largest array, styleableIds018, has 127 entries, so every one of these values
     * fits inside it.
     */
    public static final int resIndex274 = 9;

    /**
     * Holds 29 ids at positions 0 to 28. Inserting an id in the middle shifts every later entry up
     * by one, so each index constant that pointed past the insertion point would pick a different
     * attribute. Ids are not tied to one position: 2130969025 is at 13 here but at 3 in
     * styleableIds005, and 2130969653 is at 28 here but at 5 there.
     */
    public static final int[] styleableIds001 = {
            2130968643,
            2130968650,
            2130968651,
            2130968801,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130968881,
            2130968907,
            2130968908,
            2130968934,
            2130969025,
            2130969033,
            2130969072,
            2130969073,
            2130969076,
            2130969090,
            2130969118,
            2130969258,
            2130969327,
            2130969432,
            2130969450,
            2130969451,
            2130969540,
            2130969543,
            2130969643,
            2130969653
    };
    /**
     * One entry, so only position 0 is valid. The same id is also the first entry of
     * styleableIds040 and styleableIds062, so position 0 picks it in all three arrays.
     */
    public static final int[] styleableIds002 = {
            16842931
    };
    /**
     * This id is at position 11 of styleableIds035, 9 of styleableIds036, 3 of styleableIds121 and
     * 0 of styleableIds025. In this one-entry array it is at 0. This shows why an index must be
     * read against its own array.
     */
    public static final int[] styleableIds003 = {
            16843071
    };
    /**
     * Has no entries, so its length is 0 and no position is valid. Reading element 0 throws
     * ArrayIndexOutOfBoundsException, and any loop over it runs zero times.
     */
    public static final int[] styleableIds004 = {
    };
    /**
     * Holds 6 entries, positions 0 to 5. Positions 0 and 1 hold the same two ids as in
     * styleableIds001, but from position 2 on the two arrays diverge. 2130968760 at position 2
     * here does not appear in styleableIds001 at all.
     */
    public static final int[] styleableIds005 = {
            2130968643,
            2130968650,
            2130968760,
            2130969025,
            2130969543,
            2130969653
    };
    /**
     * Two entries, so only positions 0 and 1 are valid.
     */
    public static final int[] styleableIds006 = {
            2130968958,
            2130969102
    };
    /**
     * Holds 8 ids, one from the lower numeric band at position 0 and seven larger ones after it.
     * The id 16842994 at position 0 here is at position 1 in both styleableIds114 and
     * styleableIds128.
     */
    public static final int[] styleableIds007 = {
            16842994,
            2130968697,
            2130968698,
            2130969247,
            2130969248,
            2130969323,
            2130969502,
            2130969504
    };
    /**
     * Holds the same six ids in the same order as styleableIds109, so any position from 0 to 5
     * picks the same id in both. Editing only one of the two ends that agreement.
     */
    public static final int[] styleableIds008 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * The second id, 16843161, is at position 1 here. It is the only entry of styleableIds110 and
     * the first entry of styleableIds010, so there it sits at position 0.
     */
    public static final int[] styleableIds009 = {
            16842960,
            16843161
    };
    public static final int[] styleableIds010 = {
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * Holds 8 entries. 2130968934 is at position 3 here, at 12 in styleableIds001, at 1 in
     * styleableIds021 and styleableIds022, and at 6 in styleableIds106.
     */
    public static final int[] styleableIds011 = {
            16842964,
            16843919,
            16844096,
            2130968934,
            2130968959,
            2130969237,
            2130969238,
            2130969534
    };
    /**
     * Four ids in ascending order, positions 0 to 3. Any index above 3 is out of range here.
     */
    public static final int[] styleableIds012 = {
            2130969528,
            2130969529,
            2130969531,
            2130969532
    };
    public static final int[] styleableIds013 = {
            2130969234,
            2130969235
    };
    public static final int[] styleableIds014 = {
            16843033,
            2130969519,
            2130969641,
            2130969642
    };
    public static final int[] styleableIds015 = {
            16843074,
            2130969636,
            2130969637,
            2130969638
    };
    /**
     * All seven ids come from the lower numeric band, so the array holds positions 0 to 6 and none
     * of the larger ids.
     */
    public static final int[] styleableIds016 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * Holds 21 ids, positions 0 to 20. Its last four are also the last four of styleableIds116,
     * but at other positions: 2130969592 is at 19 here and at 14 there, because the two arrays
     * hold different numbers of ids before it.
     */
    public static final int[] styleableIds017 = {
            16842804,
            2130968637,
            2130968638,
            2130968639,
            2130968640,
            2130968641,
            2130968916,
            2130968917,
            2130968918,
            2130968919,
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130968982,
            2130969004,
            2130969013,
            2130969170,
            2130969240,
            2130969592,
            2130969620
    };
    /**
     * The largest array, with 127 entries at positions 0 to 126. Two lower-band ids fill positions
     * 0 and 1, and the larger ids start at position 2. Every index constant above, at most 62, is
     * within its range.
     */
    public static final int[] styleableIds018 = {
            16842839,
            16842926,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968613,
            2130968615,
            2130968616,
            2130968617,
            2130968618,
            2130968636,
            2130968673,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968699,
            2130968700,
            2130968715,
            2130968724,
            2130968768,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968781,
            2130968782,
            2130968788,
            2130968817,
            2130968897,
            2130968902,
            2130968903,
            2130968909,
            2130968911,
            2130968926,
            2130968927,
            2130968930,
            2130968931,
            2130968933,
            2130969072,
            2130969086,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969352,
            2130969353,
            2130969354,
            2130969431,
            2130969433,
            2130969455,
            2130969457,
            2130969458,
            2130969459,
            2130969477,
            2130969480,
            2130969482,
            2130969483,
            2130969515,
            2130969516,
            2130969556,
            2130969603,
            2130969605,
            2130969606,
            2130969607,
            2130969609,
            2130969610,
            2130969611,
            2130969612,
            2130969615,
            2130969616,
            2130969655,
            2130969656,
            2130969657,
            2130969658,
            2130969719,
            2130969764,
            2130969765,
            2130969766,
            2130969767,
            2130969768,
            2130969769,
            2130969770,
            2130969771,
            2130969772,
            2130969773
    };
    /**
     * Seven ids, positions 0 to 6. All come from the larger numeric band.
     */
    public static final int[] styleableIds019 = {
            2130968644,
            2130968654,
            2130968656,
            2130969074,
            2130969291,
            2130969332,
            2130969718
    };
    /**
     * Nine ids. The single lower-band id is at position 0, so the larger ids hold positions 1 to
     * 8.
     */
    public static final int[] styleableIds020 = {
            16843065,
            2130969030,
            2130969097,
            2130969302,
            2130969493,
            2130969495,
            2130969665,
            2130969668,
            2130969670
    };
    /**
     * Holds 11 ids. Its last three, at positions 8, 9 and 10, are exactly the three entries of
     * styleableIds054, where they sit at 0, 1 and 2.
     */
    public static final int[] styleableIds021 = {
            2130968652,
            2130968934,
            2130968970,
            2130968971,
            2130968972,
            2130968973,
            2130968974,
            2130969034,
            2130969345,
            2130969347,
            2130969348
    };
    public static final int[] styleableIds022 = {
            2130968652,
            2130968934,
            2130969110,
            2130969113,
            2130969115,
            2130969116,
            2130969119,
            2130969131,
            2130969132,
            2130969133,
            2130969162,
            2130969299
    };
    /**
     * Holds 13 ids. The pair 2130969487 and 2130969490 is at positions 11 and 12 here, at 0 and 1
     * in styleableIds075, and it also appears in styleableIds026, 045, 068, 072, 089, 103 and 118
     * at other positions.
     */
    public static final int[] styleableIds023 = {
            16843840,
            2130968652,
            2130968663,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968669,
            2130968670,
            2130968671,
            2130969020,
            2130969487,
            2130969490
    };
    public static final int[] styleableIds024 = {
            2130968623
    };
    /**
     * Holds 13 ids. 2130968807, 2130968808, 2130968810, 2130968811 and 2130968813 fill positions 8
     * to 12. styleableIds103 also holds 2130968809 and 2130968812 between them, so 2130968810 is
     * at 10 here but at 3 there.
     */
    public static final int[] styleableIds025 = {
            16843071,
            16843072,
            2130968705,
            2130968706,
            2130968707,
            2130968709,
            2130968710,
            2130968711,
            2130968807,
            2130968808,
            2130968810,
            2130968811,
            2130968813
    };
    /**
     * Holds 42 ids, positions 0 to 41. The seven lower-band ids take positions 0 to 6, so the
     * first larger id, 2130968718, is at position 7.
     */
    public static final int[] styleableIds026 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968718,
            2130968719,
            2130968722,
            2130968723,
            2130968725,
            2130968726,
            2130968727,
            2130968729,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968735,
            2130968740,
            2130968741,
            2130968742,
            2130968744,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968947,
            2130969032,
            2130969077,
            2130969082,
            2130969467,
            2130969487,
            2130969490,
            2130969498,
            2130969617,
            2130969621
    };
    /**
     * Holds 7 ids. 2130969485 is at position 4 and 2130969507 at 6. styleableIds069 holds the same
     * two at positions 1 and 2.
     */
    public static final int[] styleableIds027 = {
            2130968717,
            2130968736,
            2130968737,
            2130968738,
            2130969485,
            2130969505,
            2130969507
    };
    public static final int[] styleableIds028 = {
            2130969098,
            2130969100,
            2130969101
    };
    public static final int[] styleableIds029 = {
            2130968749,
            2130968752
    };
    public static final int[] styleableIds030 = {
            2130968750,
            2130969283,
            2130969486
    };
    /**
     * Holds 17 ids, all from the larger band, positions 0 to 16.
     */
    public static final int[] styleableIds031 = {
            2130968764,
            2130968765,
            2130968814,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130969294,
            2130969472,
            2130969474,
            2130969535,
            2130969643,
            2130969644,
            2130969654
    };
    public static final int[] styleableIds032 = {
            2130969178,
            2130969179
    };
    public static final int[] styleableIds033 = {
            16843173,
            16843551,
            2130968624
    };
    /**
     * Four entries: one lower-band id at position 0, then three larger ids at 1 to 3.
     */
    public static final int[] styleableIds034 = {
            16843015,
            2130968695,
            2130968701,
            2130968702
    };
    /**
     * Holds 110 ids. The first 27 (positions 0 to 26) are lower-band ids, so 2130969180 is at
     * position 53 here. In styleableIds038 the same id is at 56, because that array adds 16843189,
     * 16843190 and 2130968896 before it. The last entry here, 2130969720 at position 109, is
     * absent from styleableIds038.
     */
    public static final int[] styleableIds035 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968627,
            2130968658,
            2130968659,
            2130968660,
            2130968713,
            2130968796,
            2130968797,
            2130968915,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969317,
            2130969318,
            2130969360,
            2130969425,
            2130969674,
            2130969676,
            2130969720
    };
    /**
     * Holds 91 ids, positions 0 to 90. It starts with the same 16842948 as styleableIds035, but
     * the ids after it differ, so from position 1 onward the two arrays do not line up.
     */
    public static final int[] styleableIds036 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843840,
            2130968658,
            2130968659,
            2130968660,
            2130968713,
            2130968793,
            2130968796,
            2130968797,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969172,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969233
    };
    /**
     * Two entries, positions 0 and 1.
     */
    public static final int[] styleableIds037 = {
            2130968799,
            2130969429
    };
    /**
     * Holds 112 ids, positions 0 to 111. Compared with styleableIds035 it adds 16843189 and
     * 16843190 at positions 13 and 14 and 2130968896 at 36, and it ends without 2130969720. Later
     * ids therefore sit three places further on than in that array.
     */
    public static final int[] styleableIds038 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968627,
            2130968658,
            2130968659,
            2130968660,
            2130968713,
            2130968796,
            2130968797,
            2130968896,
            2130968915,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968998,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969317,
            2130969318,
            2130969360,
            2130969425,
            2130969674,
            2130969676
    };
    public static final int[] styleableIds039 = {
            2130969137,
            2130969533
    };
    /**
     * Seven ids. Position 0 holds the same id as the single entry of styleableIds002.
     */
    public static final int[] styleableIds040 = {
            16842931,
            2130969175,
            2130969176,
            2130969177,
            2130969222,
            2130969231,
            2130969232
    };
    /**
     * Nine ids from the larger band, positions 0 to 8.
     */
    public static final int[] styleableIds041 = {
            2130968635,
            2130968875,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968880,
            2130968882,
            2130968884
    };
    public static final int[] styleableIds042 = {
            2130968632,
            2130968633,
            2130968657,
            2130968767,
            2130968920,
            2130969019,
            2130969514,
            2130969624
    };
    public static final int[] styleableIds043 = {
            2130968763,
            2130968934,
            2130968968,
            2130969032,
            2130969498,
            2130969503
    };
    /**
     * Two ids. Its first, 2130968661, is also the only entry of styleableIds046, so position 0
     * picks it in both arrays.
     */
    public static final int[] styleableIds044 = {
            2130968661,
            2130968662
    };
    /**
     * Holds 17 ids. 16842766 at position 0 also opens styleableIds080, styleableIds104 and
     * styleableIds118, and is at position 1 in styleableIds081.
     */
    public static final int[] styleableIds045 = {
            16842766,
            2130968652,
            2130968653,
            2130968672,
            2130968934,
            2130968947,
            2130968975,
            2130968976,
            2130969032,
            2130969075,
            2130969293,
            2130969449,
            2130969467,
            2130969487,
            2130969490,
            2130969498,
            2130969712
    };
    public static final int[] styleableIds046 = {
            2130968661
    };
    public static final int[] styleableIds047 = {
            2130969127,
            2130969241
    };
    /**
     * Seven consecutive-looking ids in ascending order, positions 0 to 6. Whether a gap in the
     * numbers matters is not visible from the values alone.
     */
    public static final int[] styleableIds048 = {
            2130969005,
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130969010,
            2130969011
    };
    /**
     * Holds 10 ids: five lower-band ids at positions 0 to 4, then five larger ids at 5 to 9.
     */
    public static final int[] styleableIds049 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969003,
            2130969012,
            2130969013,
            2130969014,
            2130969682
    };
    public static final int[] styleableIds050 = {
            16843017,
            16843264,
            2130969015
    };
    /**
     * All 12 ids come from the lower band, positions 0 to 11.
     */
    public static final int[] styleableIds051 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] styleableIds052 = {
            16843173,
            16844052
    };
    /**
     * Nine ids from the larger band, positions 0 to 8.
     */
    public static final int[] styleableIds053 = {
            2130968626,
            2130968689,
            2130968816,
            2130968869,
            2130969343,
            2130969468,
            2130969469,
            2130969470,
            2130969722
    };
    public static final int[] styleableIds054 = {
            2130969345,
            2130969347,
            2130969348
    };
    /**
     * Holds 18 ids. Its entries at positions 1 to 11 are exactly the 11 ids of styleableIds122,
     * which holds them at 0 to 10. A position in one array is therefore one less than the matching
     * position in the other.
     */
    public static final int[] styleableIds055 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968871,
            2130969018,
            2130969317,
            2130969319,
            2130969674,
            2130969676
    };
    /**
     * Holds 20 ids. The first 16 match styleableIds058 position by position. After that,
     * 2130969724 is at 16 here but at 17 there, because that array puts 2130969723 first.
     */
    public static final int[] styleableIds056 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968871,
            2130969018,
            2130969317,
            2130969319,
            2130969674,
            2130969676,
            2130969724,
            2130969725,
            2130969726,
            2130969727
    };
    public static final int[] styleableIds057 = {
            2130968871,
            2130968915,
            2130969018,
            2130969135,
            2130969319,
            2130969360,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969508,
            2130969674
    };
    /**
     * Holds 20 ids. Positions 0 to 15 match styleableIds056, and positions 16 to 19 hold
     * 2130969723 to 2130969726, each one place earlier than the ids that follow in that array.
     */
    public static final int[] styleableIds058 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968871,
            2130969018,
            2130969317,
            2130969319,
            2130969674,
            2130969676,
            2130969723,
            2130969724,
            2130969725,
            2130969726
    };
    /**
     * Ten ids, positions 0 to 9. The first, 2130969018, also appears in styleableIds055, 056, 057
     * and 058 at other positions.
     */
    public static final int[] styleableIds059 = {
            2130969018,
            2130969319,
            2130969320,
            2130969321,
            2130969334,
            2130969336,
            2130969337,
            2130969679,
            2130969680,
            2130969681
    };
    /**
     * Holds 68 ids, positions 0 to 67. Nine lower-band ids fill positions 0 to 8, so the first
     * larger id, 2130968658, is at position 9.
     */
    public static final int[] styleableIds060 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968658,
            2130968659,
            2130968660,
            2130968713,
            2130968796,
            2130968797,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969292,
            2130969297,
            2130969301,
            2130969306
    };
    /**
     * Nine ids. 16842948 is at position 1 here, while it is at position 0 in styleableIds035, 036,
     * 038, 060, 098 and 127.
     */
    public static final int[] styleableIds061 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968908,
            2130968910,
            2130969298,
            2130969496
    };
    public static final int[] styleableIds062 = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] styleableIds063 = {
            2130969089,
            2130969099
    };
    public static final int[] styleableIds064 = {
            16843436,
            16843437
    };
    public static final int[] styleableIds065 = {
            2130968645,
            2130968646,
            2130968647,
            2130968648
    };
    public static final int[] styleableIds066 = {
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264
    };
    public static final int[] styleableIds067 = {
            16843296
    };
    /**
     * Holds 21 ids. Six lower-band ids at positions 0 to 5 come before the larger ones.
     */
    public static final int[] styleableIds068 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968652,
            2130968653,
            2130968824,
            2130968934,
            2130969076,
            2130969078,
            2130969079,
            2130969080,
            2130969083,
            2130969084,
            2130969467,
            2130969487,
            2130969490,
            2130969536,
            2130969537
    };
    public static final int[] styleableIds069 = {
            2130968716,
            2130969485,
            2130969507
    };
    /**
     * Ten ids. One lower-band id at position 0, then nine larger ids at 1 to 9.
     */
    public static final int[] styleableIds070 = {
            16843277,
            2130968885,
            2130968886,
            2130968887,
            2130968888,
            2130969331,
            2130969456,
            2130969774,
            2130969775,
            2130969776
    };
    public static final int[] styleableIds071 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969111,
            2130969120,
            2130969121,
            2130969128,
            2130969129,
            2130969133
    };
    public static final int[] styleableIds072 = {
            16843237,
            2130968708,
            2130968718,
            2130968720,
            2130968721,
            2130968722,
            2130969467,
            2130969487,
            2130969490,
            2130969530,
            2130969536,
            2130969537
    };
    /**
     * The same two ids in the same order as styleableIds074. The second, 2130969713, is at
     * position 1 here and is the only entry of styleableIds113, where it is at 0.
     */
    public static final int[] styleableIds073 = {
            2130968701,
            2130969713
    };
    public static final int[] styleableIds074 = {
            2130968701,
            2130969713
    };
    /**
     * Both ids also appear together in several larger arrays, always next to each other in this
     * order, because every array is ascending and no id lies between them in those arrays.
     */
    public static final int[] styleableIds075 = {
            2130969487,
            2130969490
    };
    /**
     * Shares 16844159 and 2130969240 at positions 1 and 2 with styleableIds077. Only position 0
     * differs between the two arrays.
     */
    public static final int[] styleableIds076 = {
            16843958,
            16844159,
            2130969240
    };
    public static final int[] styleableIds077 = {
            16842804,
            16844159,
            2130969240
    };
    public static final int[] styleableIds078 = {
            2130968751,
            2130969136
    };
    public static final int[] styleableIds079 = {
            2130969326
    };
    public static final int[] styleableIds080 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * Holds 23 ids. Thirteen lower-band ids fill positions 0 to 12, and ten larger ids fill 13 to
     * 22.
     */
    public static final int[] styleableIds081 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968590,
            2130968610,
            2130968612,
            2130968625,
            2130968800,
            2130969083,
            2130969084,
            2130969333,
            2130969494,
            2130969660
    };
    /**
     * Nine ids. Seven lower-band ids come before two larger ones, which sit at positions 7 and 8.
     */
    public static final int[] styleableIds082 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969447,
            2130969538
    };
    public static final int[] styleableIds083 = {
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312
    };
    public static final int[] styleableIds084 = {
            2130968627,
            2130968915,
            2130969316,
            2130969318,
            2130969360,
            2130969674
    };
    public static final int[] styleableIds085 = {
            2130969335,
            2130969338
    };
    public static final int[] styleableIds086 = {
            2130968630,
            2130968870,
            2130969172,
            2130969314,
            2130969317,
            2130969499
    };
    public static final int[] styleableIds087 = {
            2130968889,
            2130969173
    };
    public static final int[] styleableIds088 = {
            2130969589,
            2130969590,
            2130969591
    };
    /**
     * Holds 23 ids, positions 0 to 22. 2130969487 and 2130969490 are its last two, at 21 and 22.
     */
    public static final int[] styleableIds089 = {
            16842964,
            16842973,
            16843039,
            2130968934,
            2130969024,
            2130969110,
            2130969112,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969130,
            2130969133,
            2130969299,
            2130969487,
            2130969490
    };
    public static final int[] styleableIds090 = {
            2130968747,
            2130969588
    };
    /**
     * Twelve ids from the larger band, positions 0 to 11.
     */
    public static final int[] styleableIds091 = {
            2130968912,
            2130968913,
            2130968914,
            2130969239,
            2130969288,
            2130969296,
            2130969322,
            2130969330,
            2130969339,
            2130969661,
            2130969662,
            2130969663
    };
    public static final int[] styleableIds092 = {
            16843126,
            16843465,
            2130969342
    };
    public static final int[] styleableIds093 = {
            2130969527
    };
    public static final int[] styleableIds094 = {
            16842972,
            16843551,
            2130969211,
            2130969317,
            2130969720
    };
    public static final int[] styleableIds095 = {
            2130969283
    };
    public static final int[] styleableIds096 = {
            2130969304,
            2130969717
    };
    public static final int[] styleableIds097 = {
            2130969344,
            2130969350
    };
    /**
     * Twelve ids. Three lower-band ids at positions 0 to 2, then nine larger ones.
     */
    public static final int[] styleableIds098 = {
            16842948,
            16842987,
            16842993,
            2130968977,
            2130968978,
            2130968979,
            2130968980,
            2130968981,
            2130969174,
            2130969465,
            2130969513,
            2130969520
    };
    public static final int[] styleableIds099 = {
            2130969104
    };
    public static final int[] styleableIds100 = {
            2130968668
    };
    /**
     * Holds 17 ids. 16843296 is at position 2 here and is the only entry of styleableIds067, where
     * it is at 0.
     */
    public static final int[] styleableIds101 = {
            16842970,
            16843039,
            16843296,
            16843364,
            2130968753,
            2130968792,
            2130968890,
            2130969021,
            2130969085,
            2130969171,
            2130969452,
            2130969453,
            2130969475,
            2130969476,
            2130969539,
            2130969547,
            2130969721
    };
    public static final int[] styleableIds102 = {
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968825,
            2130968826,
            2130968827,
            2130968828,
            2130968829
    };
    public static final int[] styleableIds103 = {
            2130968807,
            2130968808,
            2130968809,
            2130968810,
            2130968811,
            2130968812,
            2130968813,
            2130969487,
            2130969490,
            2130969536,
            2130969537
    };
    /**
     * Holds 22 ids. Five lower-band ids at positions 0 to 4, then seventeen larger ids at 5 to 21.
     */
    public static final int[] styleableIds104 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969022,
            2130969023,
            2130969160,
            2130969161,
            2130969625,
            2130969626,
            2130969627,
            2130969628,
            2130969629,
            2130969633,
            2130969634,
            2130969635,
            2130969639,
            2130969665,
            2130969666,
            2130969667,
            2130969669
    };
    public static final int[] styleableIds105 = {
            2130969510,
            2130969511,
            2130969512
    };
    public static final int[] styleableIds106 = {
            16843039,
            2130968611,
            2130968628,
            2130968649,
            2130968652,
            2130968653,
            2130968934,
            2130969289
    };
    public static final int[] styleableIds107 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969432
    };
    public static final int[] styleableIds108 = {
            16842960,
            2130968798
    };
    public static final int[] styleableIds109 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    public static final int[] styleableIds110 = {
            16843161
    };
    public static final int[] styleableIds111 = {
            2130968891
    };
    public static final int[] styleableIds112 = {
            16843044,
            16843045,
            16843074,
            2130969501,
            2130969517,
            2130969552,
            2130969553,
            2130969557,
            2130969630,
            2130969631,
            2130969632,
            2130969664,
            2130969671,
            2130969672
    };
    public static final int[] styleableIds113 = {
            2130969713
    };
    public static final int[] styleableIds114 = {
            16842754,
            16842994,
            16843087
    };
    /**
     * Holds 26 ids, all from the larger band, positions 0 to 25.
     */
    public static final int[] styleableIds115 = {
            2130969560,
            2130969561,
            2130969562,
            2130969563,
            2130969564,
            2130969565,
            2130969566,
            2130969567,
            2130969568,
            2130969569,
            2130969570,
            2130969571,
            2130969572,
            2130969574,
            2130969575,
            2130969576,
            2130969577,
            2130969578,
            2130969579,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969585,
            2130969586,
            2130969587
    };
    /**
     * Holds 16 ids. Twelve lower-band ids come first, so the four larger ids sit at positions 12
     * to 15.
     */
    public static final int[] styleableIds116 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969004,
            2130969013,
            2130969592,
            2130969620
    };
    public static final int[] styleableIds117 = {
            2130969618
    };
    /**
     * Holds 63 ids, positions 0 to 62. Its last position equals the largest index constant in the
     * class, 62.
     */
    public static final int[] styleableIds118 = {
            16842766,
            16842906,
            16843088,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968830,
            2130968831,
            2130968832,
            2130968833,
            2130968834,
            2130968835,
            2130968939,
            2130968940,
            2130968941,
            2130968942,
            2130968943,
            2130968944,
            2130968950,
            2130968951,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968956,
            2130968960,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969035,
            2130969036,
            2130969037,
            2130969038,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969426,
            2130969427,
            2130969428,
            2130969444,
            2130969445,
            2130969446,
            2130969487,
            2130969490,
            2130969522,
            2130969523,
            2130969524,
            2130969525,
            2130969526,
            2130969544,
            2130969545,
            2130969546
    };
    public static final int[] styleableIds119 = {
            16842804,
            2130968945,
            2130968946
    };
    /**
     * Holds 30 ids. 2130968801 to 2130968806 sit at positions 5 to 10 here and at 3 to 8 in
     * styleableIds001. The same ids in the same order are two places apart in the two arrays.
     */
    public static final int[] styleableIds120 = {
            16842927,
            16843072,
            2130968696,
            2130968761,
            2130968762,
            2130968801,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130969258,
            2130969259,
            2130969290,
            2130969299,
            2130969324,
            2130969325,
            2130969432,
            2130969540,
            2130969541,
            2130969542,
            2130969643,
            2130969645,
            2130969646,
            2130969647,
            2130969648,
            2130969649,
            2130969650,
            2130969651,
            2130969652
    };
    public static final int[] styleableIds121 = {
            16842804,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968652
    };
    /**
     * Eleven lower-band ids, positions 0 to 10. Each is one position lower than the same id in
     * styleableIds055.
     */
    public static final int[] styleableIds122 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840
    };
    public static final int[] styleableIds123 = {
            16842960,
            2130968642,
            2130968794,
            2130968795,
            2130968929,
            2130969173,
            2130969315,
            2130969360,
            2130969521,
            2130969673,
            2130969675
    };
    /**
     * Five ids. 2130968798 is at position 0 here and at position 1 in styleableIds108.
     */
    public static final int[] styleableIds124 = {
            2130968798,
            2130969461,
            2130969462,
            2130969463,
            2130969464
    };
    public static final int[] styleableIds125 = {
            16842752,
            16842970,
            2130969346,
            2130969349,
            2130969622
    };
    public static final int[] styleableIds126 = {
            16842964,
            2130968652,
            2130968653
    };
    /**
     * One entry, so only position 0 is valid. 16842948 also opens styleableIds035, 036, 038, 060
     * and 098 at position 0.
     */
    public static final int[] styleableIds127 = {
            16842948
    };
    /**
     * The last array: three lower-band ids at positions 0 to 2. 16842994 at position 1 here also
     * sits at 1 in styleableIds114 and at 0 in styleableIds007.
     */
    public static final int[] styleableIds128 = {
            16842960,
            16842994,
            16842995
    };
}
