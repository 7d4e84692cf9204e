/*
 * Fills in the English wording for the game's text slots by assigning string literals and string
 * arrays to inherited fields, all inside one no-argument constructor. Nothing is computed or read
 * at run time, so an instance is fully populated as soon as construction returns. Single labels,
 * prompts and message fragments come first. Ordered arrays follow, covering regions, tips,
 * quick-chat phrases, character creation choices, loot settings and a ten-task tutorial whose step
 * text and hint text sit in two arrays of ten rows each. Many entries are prefixes or suffixes
 * with a leading or trailing space, so that a name, number or item can be joined straight onto
 * them.
 */
package game.ui;

import app.game.GameText;

/**
 * Because the class is final, the wording can only change by editing these assignments, not by
 * subclassing. No fields are declared here, so every name assigned below must exist as an
 * accessible field on GameText or one of its ancestors, or the class will not compile.
 */
public final class EnglishStrings extends GameText {
    /**
     * Each assignment stands alone and none reads another field, so the order of lines does not
     * matter. Removing an assignment leaves that inherited field with whatever value GameText
     * itself gives it.
     */
    public EnglishStrings() {
        // effectOff and effectOn differ only in their last word. Their shared lead-in is the same
        // text that effectLabel holds on its own.
        effectOff = "Effect: OFF";
        effectOn = "Effect: ON";
        others = "Others";
        selectRegion = "Select Region";
        // upgradeFast, upgradeSuccess and upgradeFail share the word "Upgrade" but are separate
        // fields, so each one can be reworded without touching the others.
        upgradeFast = "Upgrade fast";
        upgradeSuccess = "Upgrade success";
        upgradeFail = "Upgrade fail";
        // The count of five here matches materialsSameType further down, which also asks for five
        // materials. Changing one without the other makes the two prompts disagree.
        placeMaterialsHint = "Place 5 materials and I will upgrade them for you.";
        create = "Create";
        // membersLabel and timeLabel end with a space so a value can follow directly. For example,
        // "Time " + "05:00" gives "Time 05:00".
        membersLabel = "Members: ";
        timeLabel = "Time ";
        // regionNames holds 92 entries at positions 0 to 91, and the last four read "Map 88" to
        // "Map 91", matching their own positions. Some names repeat, such as "Arena" at positions
        // 36, 46 and 87, so only the position tells those entries apart. Inserting or removing one
        // entry shifts every later position by one.
        regionNames = new String[]{"Small Village", "Wolf Village", "Mines", "Edge of the Forest", "Fire Cave", "Illusion Forest", "Canyon", "Wolf Prairie", "Mysterious Valley", "Memory Lake", "Empty Zone", "Coast", "Rock Cliff", "Barrier Reef", "Shipwreck", "Swamp", "Ancient Temple", "Bat Cave", "Devil Wolf Cave", "Sea Coast", "Desert",
                "Sand Dune", "Subsidence Zone", "Death Pit", "Sandy Graveyard", "Dead Forest", "Hot Springs", "Stone Valley", "Guardian Boss", "Catacomb Level 1", "Catacomb Level 2", "Catacomb Level 3", "Mummy Boss", "City of Gold", "West Side", "East Side", "Arena", "Terrace", "Mountain Pass", "Cliff", "Rainbow Mountain", "Entrance to Upper World", "Narrow Pass", "Underground Entrance", "Cliff",
                "Entrance to Lower World", "Arena", "Corpse Hill", "Crossroads of death", "Phó bản mới", "Garden", "Heaven Gate", "Hell Gate", "Equip", "Light Village", "Equip", "Wind Village", "Prepare", "Lightning Village", "Prepare", "Fire Village", "Battlefield", "Hell floors 1", "Forest medusa", "Forest Chimera", "Forest monsters", "Waterfall", "Harbor Town", "Area south shore", "Area north shore", "Area west coast",
                "forest mouse", "red flower Forest", "Gulf Caribe ", "Maze", "Maze Floor 1", "Maze Floor 2", "Maze Floor 3", "Maze Floor 4", "Maze Final Floor", "PK", "", "Marketplace", "East Door", "West Door", "South Door", "North Door", "Arena", "Map 88", "Map 89", "Map 90", "Map 91"};
        // The once-per-day rule exists only as wording here; nothing in this class counts or
        // checks top-ups.
        topUpLimit = "Players can only top up once per day.  Please try again tomorrow.";
        hide = "Hide";
        hideFull = "Hide Full";
        // showOtherPlayers and hideOtherPlayers are the two action labels. The two prompt strings
        // between them are the matching confirmation questions, one per direction.
        showOtherPlayers = "Show other players";
        showOtherPlayersPrompt = "Do you want show other players";
        hideOtherPlayersPrompt = "Do you want hide other players";
        hideOtherPlayers = "Hide other players";
        equipment1 = "Equipment 1";
        equipment2 = "Equipment 2";
        cannotMoveWhileSelling = "You can not move when you are selling.  Do you want to stop selling?";
        enterShopName = "Enter Shop Name";
        complete = "Complete";
        errorReenter = "Error.  Please re-enter.";
        // The trailing ": " lets the item description follow on the same line, as in "You want to
        // sell: " + item.
        sellPrompt = "You want to sell: ";
        enterPrice = "Enter price";
        sell = "Sell";
        store = "Store";
        stopSelling = "Stop Selling";
        // The trailing ": " leaves room for a countdown value, as in "Challenge begins after: " +
        // "30".
        challengeStartsAfter = "Challenge begins after: ";
        chiselIntro = "Let's put your mystery chisel and your item, after that I will chisel for you a hole";
        madeHole = "Made Hole";
        buyMore = "Buy more";
        gemGraftIntro = "Put gem on, and I will graft gem for you";
        mixGem = "Mix gem";
        gemsRunOut = "you have run of out this gems, let's go out and kill monsters to collect gems and bring them back to me";
        cannotAddMore = "can not add anymore";
        putWeaponsMixGem = "Please put your weapons, i will mix gem for you";
        putIn = "Put in";
        addGem = "Add gem";
        noMountInInventory = "You not have mount in inventory.";
        connectFailure = "Connect failure, please check your internet connection.";
        tipsLabel = "Tips: ";
        // tips holds 13 entries at positions 0 to 12. Each entry is a whole sentence and is meant
        // to follow tipsLabel, so "Tips: " + tips[0] reads as one line.
        tips = new String[]{"Hold Chat button 2s to open Quick Chat Menu.", "Lucky boxes will randomly appear every hour.", "A guild can own more than one mine.", "Hunt monsters and do challenges to boost your fame.", "Fame declines when characters are inactive.", "The dungeon is a great way to find Pet eggs.", "See Mr Ballard in the Fire Cave to register for the Arena.", "Bosses are reborn after 12 hours.",
                "Use enhanced items to randomly receive bone.", "Players that reach level 20 should beware of ghosts!", "Stand still or use food to restore HP.", "Use Tyche Coins to enter Zone 2 for free.", "In Zone 2, drop rates and experience are higher than other zones."};
        // chatPhrases holds 18 ready-made messages at positions 0 to 17. Tip 0 above tells the
        // player to hold the Chat button for 2 seconds to open a quick chat menu.
        chatPhrases = new String[]{"muahahaha!!!", "Wait for me a bit!", "Noob!", "Pro!", "Too lag!", "Party?", "Everyone gathers", "Let's go", "Let's invaded mine!", "Let's hunt boss!", "Who killed me!", "Too crowded!", "Do you want PK?", "Please invite me to guild!", "Recruiting members!", "Go to bed", "dangerous! Run", "Help me!!!"};
        globalServerNotice = "You've to change to Global Server. Please, use another account to login";
        mounts = "Mounts";
        cantAttackOnHorse = "Can't attack on horse!";
        speedUp = "Speed up";
        offHorse = "Off the horse";
        // The question offHorseWarning asks is answered by the yes and no labels set just below.
        offHorseWarning = "Horses will be lost when off the horse, you do want to off the horse ?";
        battlefieldInfo = "Battlefield information";
        joinBattlefieldAfter = "Join battlefield after: ";
        yes = "Yes";
        no = "No";
        newGame = "New Game";
        // The field name and its text differ: resume holds "Continue".
        resume = "Continue";
        signIn = "Sign In";
        changeAccount = "Change Account";
        // lowResolution and highResolution are the two choices. restartForResolution is the
        // question shown before switching, and it ends with a space after the question mark.
        lowResolution = "Low Resolution";
        highResolution = "High Resolution";
        restartForResolution = "Game must be restarted to change resolution, Proceed ? ";
        delete = "Delete";
        username = "Username";
        password = "Password";
        menu = "Menu";
        select = "Select";
        close = "Close";
        next = "Next";
        // createButton carries the same text as create. The same holds for back and backButton,
        // sell and sellButton, and chat with chatTab and chatAction. They are separate fields, so
        // editing one leaves the others unchanged.
        createButton = "Create";
        // levelPrefix ends with a space, so "Level " + 12 gives "Level 12". levelShort is the
        // compact form, with no space.
        levelPrefix = "Level ";
        levelShort = "Lv";
        characterName = "Character Name";
        // The minimum of six characters is stated only in this message; no length check happens in
        // this class.
        nameTooShort = "Name can not less 6 characters.";
        back = "Back";
        key = "Key";
        chat = "Chat";
        createNew = "Create New";
        buy = "Buy";
        // Both points labels end with ": " so a count follows directly, as in "Skill points: " + 3
        // giving "Skill points: 3".
        attributePoints = "Attribute points: ";
        skillPoints = "Skill points: ";
        mainTask = "Main task";
        subTask = "Sub task";
        map = "Map";
        receive = "Receive";
        completed = "Completed";
        cancel = "Cancel";
        quest = "Quest";
        chatTab = "Chat";
        noMessages = "No messages";
        closeTab = "Close tab";
        read = "Read";
        view = "View";
        change = "Change";
        equipmentLabel = "Equipment";
        addPoint = "Add point";
        add = "Add";
        loading = "Loading..";
        quitQuestConfirm = "Do you want to quit this quest?";
        // Only the lead-in is stored here. "Do you want to buy " + "HP Potion" still needs its
        // closing question mark added by the caller.
        buyConfirmPrefix = "Do you want to buy ";
        pleaseWait = "Please wait";
        leftRing = "Left ring";
        rightRing = "Right ring";
        dropItemConfirm = "Do you want to drop this item ?";
        enterQuantity = "Enter quantity you want to buy:";
        noAppropriateItem = "Inventory does not have appropriate item.";
        addOnePointConfirm = "Do you want to add 1 point ?";
        // enterPointsTo and lessOrEqual both end with a space so they can take a value. For
        // example, "less than or equal " + 5 gives "less than or equal 5".
        enterPointsTo = "Enter number of points to ";
        lessOrEqual = "less than or equal ";
        addSkillPointConfirm = "Do you want to add 1 skill point?";
        setHotkey = "Set Hotkey";
        targetTooFar = "This target is so far away";
        group = "Group";
        noGroupNearby = "You do not have any Group close by";
        leaving = "Leaving";
        groupDisbanded = "The Group disbanded";
        addFriend = "Add friend";
        join = "Join";
        trade = "Trade";
        lock = "Lock";
        price = "Price";
        deleteFriendConfirm = "Do you want to delete this person from Friend List?";
        startTalking = "Start to talk with";
        friendList = "Friend List";
        makeFriends = "Make more friends !";
        joinGroupConfirm = "Do you want to join this Group?";
        createGroupConfirm = "Do you want to create a Group?";
        itemWord = "item";
        useItemConfirm = "Do you want to use this item?";
        use = "Use";
        notLearnedSkill = "Haven't learn this skill yet.";
        require = "Require";
        // manaCost, timeRemain, timeBuff, effectLabel, buffDuration, hpIncrease, mpIncrease and
        // areaOfEffect each end with a space or ": " so that a number or description can follow.
        manaCost = "Mana cost ";
        timeRemain = "Time remain: ";
        timeBuff = "Time buff: ";
        effectLabel = "Effect: ";
        buffDuration = "Buff duration: ";
        hpIncrease = "HP increase: ";
        mpIncrease = "MP increase: ";
        areaOfEffect = "Area of Effect: ";
        // myself, everybody, inGroup and enemy are four separate scope labels; nothing in this
        // class ties them to an index.
        myself = "Myself";
        everybody = "Every body";
        inGroup = "In Group";
        enemy = "Enemy";
        buff = "Buff";
        attack = "Attack";
        passive = "Passive";
        skillPrefix = "Skill ";
        returnLabel = "Go Back";
        reviveInstantConfirm = "Do you want to revive instantly?";
        sellButton = "Sell";
        // Like buyConfirmPrefix, this holds only the lead-in, so "Do you want to sell " + item
        // leaves the closing punctuation to the caller.
        sellConfirmPrefix = "Do you want to sell ";
        requiredLevel = "Required Level: ";
        // The leading space lets a name come first, so "Hero" + " wants to be your friend?" gives
        // "Hero wants to be your friend?".
        friendRequestSuffix = " wants to be your friend?";
        accept = "Accept";
        deny = "Deny";
        info = "Info";
        chatAction = "Chat";
        inviteToGroup = "Invite to Group";
        dropItem = "Drop Item";
        gold = "gold";
        gem = "gem";
        exitConfirm = "Do you want to exit ?";
        exit = "Exit";
        connectingWait = "Connecting to server. Please wait.";
        help = "Help";
        resetPasswordConfirm = "Would you like to reset your Password in Website?";
        informationSent = "Information send. Please wait a few minutes.";
        forgotPassword = "Forgot Password";
        serverTimeout = "Server Timeout. Please try again.";
        registerPrompt = "Enter your account and password to register";
        levelNotEnough = "Your level is not enough";
        // youReceive and extraPoint both start with a space so they can be appended after earlier
        // text without running words together.
        youReceive = " You receive:";
        extraPoint = " Extra point ";
        revive = "Revive";
        createNewGroup = "Create new Group";
        blank = "";
        inviteFriendConfirm = "Do you want to invite your friend to your Group. OK?";
        kickedFromGroup = "You have been kicked out of Group.";
        groupDisbandedNotice = "Your Group has been disbanded.";
        leftGroup = "You have left the Group.";
        groupCreated = "Your Group has been created successfully.";
        disconnected = "You have been disconnected from server";
        // The leading space works the same way as in friendRequestSuffix: a player name goes in
        // front, as in "Hero wants to trade with you. Do you agree?".
        tradeRequest = " wants to trade with you. Do you agree?";
        tradeCanceled = "Your trade has been canceled.";
        transfer = "Transfer";
        // The cap of 10 million appears only in this prompt text; no limit is checked here.
        tradeMoneyPrompt = "Enter the money you want to trade(lesser or equal 10 million):";
        confirm = "Confirm";
        tradeCompleted = "Transaction is completed.";
        notEnoughMoney = "Not enough money to complete.";
        tradeCheckConfirm = "Did you check and want to trade?";
        // changeFlag is the label for the flag choice. The flag names sit in flagColors further
        // down, with the take-off option at position 0 and colours at positions 1 to 9, ten
        // entries in all.
        changeFlag = "Change Flag";
        pk = "PK";
        // enablePrefix and disablePrefix end with a space so that a setting name can follow. For
        // example, "Enable " + avoidAttack gives "Enable avoid attack", and "Disable " +
        // avoidAttack gives "Disable avoid attack".
        enablePrefix = "Enable ";
        disablePrefix = "Disable ";
        avoidAttack = "avoid attack";
        priceLabel = "Price: ";
        inbox = "Inbox";
        // The trailing space lets the limit follow directly, so "The maximum points you can add is
        // " + 5 reads as a full sentence.
        maxPointsPrefix = "The maximum points you can add is ";
        changeArea = "Change Area";
        // areaPrefix + 2 gives "Area 2". areaLabel further down holds the bare word with no space.
        areaPrefix = "Area ";
        backButton = "Back";
        message = "Message";
        friend = "Friend";
        logOut = "Log out";
        autoUseHpMp = "Auto use HP/MP";
        autoFunctions = "Auto Functions";
        autoAttack = "Auto Attack";
        whiteWolfRequest = "Go to White Wolf village as your mother requested";
        retry = "Retry";
        hasEffectOn = "Have effect on";
        accomplishmentLevel = "Level of accomplishment";
        cannotTradeItem = "Cannot trade this item !";
        waitForTrade = "Please wait for trade ";
        tradeConfirmation = "Trade confirmation";
        moveTo = "Move to";
        keypad = "keypad";
        touch = "touch";
        ring = "Ring";
        menuUpper = "MENU";
        functionLabel = "Function";
        areaLabel = "Area";
        // Each stat label ends with ": " so a value follows. fireDamage and poisonDamage also
        // start with a space, unlike the labels around them.
        critical = "Critical: ";
        allDamages = "All damages: ";
        physicalDamage = "Physical damage: ";
        fireDamage = " Fire damage: ";
        poisonDamage = " Poison damage: ";
        lightningDamage = "Lightning damage: ";
        evade = "Evade: ";
        defense = "Defense: ";
        newPlayerPrompt = "Hi there, you look new.    Would you like to see our NEW PLAYER TUTORIAL?";
        // The tutorial text is in tutorialSteps and tutorialHints, each holding ten rows, one per
        // task numbered 0 to 9. Row lengths vary between tasks, from 3 entries for task 6 up to 13
        // for task 2.
        turnOffTutorial = "Turn off Tutorial";
        reconnecting = "Reconnecting, please wait.";
        backHome = "Back home ";
        nextPage = "Next page ";
        noOneInList = "No one in the list";
        notEnoughStamina = "Not enough Stamina !";
        inventory = "Inventory ";
        equipmentTab = "Equipment";
        characterTab = "Character";
        skillTree = "Skill Tree";
        questMenu = "Quest";
        settings = "Settings";
        functions = "Functions";
        // Every part is a string literal joined with +, so Java folds the whole help text into one
        // constant at compile time. Each \n starts a new line, and the run of three \n leaves two
        // blank lines before the closing block.
        controlsHelp = "-Control Keys\n  + Use Arrow Keys or Num 2,4,6,8 to move.\n"
                + "  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n" + "+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n" + "-NPC\n"
                + "  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n" + "  +Buy armor in Doubar & Alisama's Shop.\n" + "  +Buy weapons in Hammer & Black Eye.\n"
                + "  +Teleport Stone: travel between maps in game.\n" + "  +Store your items at Aman & Amin.\n"
                + "  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n" + "  +Wizard: upgrade your equipment and provides materials.\n"
                + "  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n" + "  +Commander: accept  your side quests.\n" + "  +God of Wings: creates and upgrades your wings.\n\n\n"
                + "           Knight Online\n" + "  Development: Ironleaf Games (VN)\n" + "  Sound by www.freesound.org\n" + "  Music by audionautix.com\n"
                + "  Thanks for playing game!";
        // criticalStat holds the bare word, while critical above holds "Critical: " ready for a
        // value.
        criticalStat = "Critical";
        pierceAttack = "Pierce Attack ";
        hpLabel = "HP: ";
        evadeAllDamage = "Evade all damage: ";
        pierceAttackStat = "Pierce Attack: ";
        mpStat = "Mana: ";
        iceDamage = "Ice damage: ";
        reflectDamage = "Reflect Damage: ";
        // killPrefix ends with a space so a count or target can follow, as in "Kill " + "10".
        killPrefix = "Kill ";
        loot = "loot";
        autoLoot = "Auto Loot";
        fullInventory = "Full Inventory";
        ghostClickPrompt = "Click on the right numbers to kill the ghost!";
        lowGraphics = "Low Graphics";
        purchase = "Purchase";
        itemAlreadyEquipped = "This item is already equipped.";
        purchased = "Purchased";
        // As with friendRequestSuffix, the leading space lets a player name come first.
        friendAccepted = " has accepted your friend request.";
        rank = "Rank";
        // upgradeRequiredPrefix + 10 gives "Upgrade required: Lv 10".
        upgradeRequiredPrefix = "Upgrade required: Lv ";
        serverNotice = "Notification from server";
        hotkeyNotAllowed = "The item cannot place in this hotkey.";
        questItem = "Quest item";
        toInventory = "To Inventory";
        toStorage = "To Storage";
        // enterNumber and enterNumberAgain hold identical text but are separate fields, so
        // changing one leaves the other as it is.
        enterNumber = "Please enter a number:";
        enterNumberAgain = "Please enter a number:";
        sellAll = "Sell all";
        sellAllBlue = "Sell all blue items";
        sellAllNonMagic = "Sell all non-magic items";
        noBlueItems = "No blue items found.";
        noNonMagicItems = "No non-magic items found.";
        // nonMagicSuffix and blueSuffix start with a space so a count can come in front of them.
        nonMagicSuffix = " non-magic item.";
        blueSuffix = " blue item.";
        costLabel = "Cost: ";
        materialsLabel = "Materials:";
        luckyChance = "Lucky chance:";
        // orSeparator and orLabel hold the same " or " text, including its spaces on both sides,
        // but they are separate fields.
        orSeparator = " or ";
        upgradeLabel = "Upgrade";
        // upgradeWithPrefix and upgradeThisWith end with a space so the material or item name can
        // follow.
        upgradeWithPrefix = "Do you want to upgrade item with ";
        orLabel = " or ";
        chooseItemUpgrade = "Chose an item you want to upgrade, I will help you.";
        upgradeThisWith = "Do you want to upgrade this item with ";
        storageChests = "Storage Chests";
        speakTo = "Speak to ";
        emptyList = "Empty list";
        notifications = "Notifications";
        friendRequest = "Friend Request.";
        inviteJoinGroup = "Invite to Join their Group.";
        tradeRequestNote = "Trade Request.";
        pvp = "PvP";
        challengePvp = "Challenge you in PvP.";
        autoBuff = "Auto Buff";
        notify = "Notify";
        guildIconQuestion = "Accept this as your Guild Icon?";
        guildIcon = "Guild Icon";
        uniqueGuildIcon = "Unique icon for Guilds.";
        showInfo = " Show Info";
        inviteToGuild = "Invite to Guild";
        // The leading space lets the inviting player's name come first, as in "Hero invite to join
        // their Guild.".
        inviteGuildSuffix = " invite to join their Guild.";
        guildRequest = "Guild Request.";
        guild = "Guild";
        iconLabel = "Icon: ";
        memberList = "Member List";
        // contributePrefix ends with a space so an amount or currency word can follow. The two
        // contribute prompts after it ask for gold and gems separately.
        contributePrefix = "Contribute ";
        contributeGoldPrompt = "Please enter number of Gold you want to contribute to Guild:";
        contributeGemsPrompt = "Please enter number of Gems you want to contribute to Guild:";
        changeSlogan = "Change Slogan";
        changeRules = "Change Rules";
        promoteDowngrade = "Promote/Downgrade";
        changeInfoPrompt = "Please enter the info you want to change:";
        slogan = "Slogan";
        rules = "Rules";
        members = "Members";
        // rankLabel ends with ": " so a rank name, such as an entry of guildRanks, can follow.
        rankLabel = "Rank: ";
        removeFromGuild = "Remove from Guild";
        leaveGuild = "Leave Guild";
        guildLeader = "Guild Leader";
        guildWord = "Guild";
        guildChat = "Guild Chat";
        changesNotification = "Changes Notification";
        notInGuild = "You are not in Guild.";
        gemsLabel = "Gems: ";
        contributesToGuild = "Contributes to Guild";
        goldFund = "Gold Fund: ";
        gemsFund = "Gems Fund: ";
        enablePkMode = "Do you want to enable PK mode?";
        updateList = "Update List";
        miniMap = "Mini Map";
        worldChat = "World Chat";
        // These strings combine into one question. For example, "Do you want to chat in World
        // Channel " + "1" + " with the following content:" joins with a single space on each side.
        worldChannelPrefix = "World Channel - ";
        chatWorldPrompt = "Do you want to chat in World Channel ";
        withContentSuffix = " with the following content:";
        enterContent = "Enter the content";
        groupChat = "Group Chat";
        costPrefix = "Cost ";
        transferItems = "Transfer Items";
        // The transfer question is built from three pieces, for example "Do you want to transfer
        // level upgrading of " + item A + " to " + item B.
        transferUpgradePrompt = "Do you want to transfer level upgrading of ";
        toSeparator = " to ";
        transferResult = "The result of Transfer:";
        selectTwoItems = "Please select 2 items you want to Transfer. I will cast a spell on them.";
        clone = "clone";
        noNewQuest = "No new Quest";
        upgradingTime = "Upgrading Time: ";
        createWings = "Create Wings";
        // createWingsPrompt and upgradePrompt end with a space so the item name can follow; the
        // closing question mark is not stored.
        createWingsPrompt = "Would you like to create ";
        upgradeWord = "Upgrade";
        usableAfter = "Can be used after ";
        reflect = "Reflect";
        leaveGuildConfirm = "Do you want to leave Guild?";
        downloading = "Data is downloading, Please wait a moment.";
        downloadCompleted = "Download Data completed.";
        upgradePrompt = "Would you like to upgrade ";
        selectServer = "Select Server";
        soundSettings = "Sound Settings";
        // serverPrefix + 3 gives "Server 3".
        serverPrefix = "Server ";
        ageLabel = "Age: ";
        feed = "Feed";
        worldMapBlocking = "World Map Function is blocking.";
        deleteMessage = "Delete message";
        cannotUse = "Cannot be used. ";
        about = "About";
        // The text ends with "\nVersion: ", so a version appended to it lands on the second line.
        aboutVersion = "Knight Age Online\nVersion: ";
        // aboutCredits holds four lines separated by \n and contains no trailing space for further
        // text.
        aboutCredits = "Copperfox Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nFor Help: help@game-support.example";
        privacy = "Privacy";
        elapsedTime = "Elapsed time ";
        hatch = "Hatch";
        lottery = "Lottery";
        start = "Start";
        redraw = "Redraw";
        reselect = "Reselect";
        materialsSameType = "Placed five materials of the same type, I will help you.";
        combine = "Combine";
        // romanNumerals holds four numerals for positions 0 to 3, so position 3 gives "IV".
        romanNumerals = new String[]{"I", "II", "III", "IV"};
        // guildRanks has seven entries. Positions 0 to 5 run from "Leader" down to "New Members",
        // and position 6 is a departure status rather than a rank.
        guildRanks = new String[]{"Leader", "Deputy Leader", "Great Knight", "Noble Knight", "Knights of Honor", "New Members", "has left the Guild"};
        // Both sound labels end with ": " so a setting value can follow them.
        soundOptions = new String[]{"Background Music: ", "Sound: "};
        // characterTabs and classNames each hold four entries. introStory, set further down, holds
        // five story entries for character creation.
        characterTabs = new String[]{"Class", "Hair", "Eye", "Head"};
        classNames = new String[]{"Warrior", "Assassin", "Sorcerer", "Gunner"};
        // hairOptions is two rows of two entries. eyeOptions has a first row of four and a second
        // row of two, so the rows are not the same length.
        hairOptions = new String[][]{{"Straw", "Dust"}, {"Long", "Short"}};
        eyeOptions = new String[][]{{"Black", "Blue", "Black", "Blue"}, {"Normal", "Elf"}};
        // statNames lists the four attributes in a fixed order, and statNamesShort at the end
        // keeps that same order.
        statNames = new String[]{"Strength", "Dexterity", "Vitality", "Intelligent"};

        //Character creation lore story
        introStory = new String[]{
                "Over 500 years ago, two ancient kingdoms collided and threw the world into chaos. The war eventually ended, but the survivors continued to live in fear as horrific monsters arose from the ashes.",
                "The Fellowship of Knights was created to protect the land and people. Stories of great bravery spread, and it was soon every child's dream to become a heroic knight.",
                "It is time for you to accept this challenge and prove you are worthy to join the Fellowship of Knights.",
                "",
                ""
        };

        // Flag UI labels
        flagColors = new String[]{" Take off flag ", "Red", "Green", "Blue", "Purple", "Yellow", "Orange", "Pink", "Blue", "Black"};

        // Position 0 is the HP rule and position 1 is the MP rule. Each is a sentence lead-in with
        // the threshold value added afterwards.
        potionThresholds = new String[]{"Use HP potion when HP is lower than ", "Use MP potion when MP is lower than"};
        priorityLabels = new String[]{"Priority: < small to large >", " Priority: < small to large >"};
        // lootCategories has three entries, and their order matches the rows of lootOptions: items
        // first, then HP and MP, then gold.
        lootCategories = new String[]{"Items ", "MP,HP ", "Gold "};
        // The three rows hold 5, 4 and 2 choices. Row 1, for example, offers "Loot all", "Only
        // loot HP", "Only loot MP" and "Do not loot".
        lootOptions = new String[][]{
                {"Loot all", "Loot from blue items", "Loot from yellow items", "Loot from purple items", "Do not want to loot "},
                {"Loot all", "Only loot HP", "Only loot MP", "Do not loot"},
                {"Loot", "Do no want to loot"}
        };

        // The single entry "SPACE 5" is the same key name that the task 2 tutorial hint tells the
        // player to set.
        hotkeyLabels = new String[]{"SPACE 5"};
        // processingStates holds two entries: position 0 for work in progress and position 1 for
        // completed.
        processingStates = new String[]{"Processing", "Completed"};

        // Tutorial text (10 tasks)
        tutorialSteps = new String[][]{
                // Task 0: Movement introduction
                {"Welcome to Knight and Magic.", "To MOVE, use the on-screen arrows here", "Or click any place on the screen to go there", "", "Move to the flashing yellow dot now. "},
                // Task 1: Fighting monsters
                {"To FIGHT a monster, just click on it.", "The small blue arrow is where you AIM", "", "Defeat monsters to gain experience and items.", "Hit a few more monsters now.", "", "Items you find will go to your inventory", "To view INVENTORY...", "Click here.", "Then click the BACKPACK icon."},
                // Task 2: HP/MP potions and hotkeys
                {"You can keep everything in your inventory. ", "Currently, you have several HP, MP and some item. ", "To USE HP, just click on the red healing potion.", "Then click USE. ", "Use one now", "But there is a faster way.", "Click the healing potion again.", "click here",  "and SET HOTKEY.", "To OPEN INVENTORY, click here.", "To GO BACK, click here.", "Do it the same for using keybiindings to mana potion. ", "Try to use HOT KEY when needed."},
                // Task 3: Equipping items
                {"There are item in your inventory.", "Besides making you look pretty, they will also make you stronger.", "Equipping them will increase your health. ", "Try to equip them now.", "Click Choose and select Use. ", "So simple, right? ", "Whatever you equip, will appear in Inventory. ", "Select inventory to see what you have. ", "Move your cursor here."},
                // Task 4: Character information
                {"Character information helps you know which clothes you are wearing.", "The left side shows character and your rate resistance to effect", "The right side shows attack power and defense.", "This is what you are wearing.", "When you want to equip an item in your inventory. ", "Choose the slot you want and change your item. ", "It is also a great way to compare the power of different items.", "Try this function when you find new loot.", "Now get back to your adventure.", "Right click to exit."},
                // Task 5: Mini-map and action bars
                {"", "A MINI-MAP is in the top right corner.", "The blinking yellow dot tells you where to go.", "This shows your current status", " To VIEW TARGET INFO, touch any target and look here.", "To CHANGE TARGETS, just touch here.", "To CHANGE ACTION BARS, touch here to change.", "To CHAT with nearby players, click here."},
                // Task 6: Attribute and skill points
                {"One last thing, you earn ATTRIBUTE and SKILL POINTS when you level up.  Open MENU…", "To ADD ATTRIBUTES, click Character", " To ADD SKILLS, click Skill Tree"},
                // Task 7: Adding attribute points
                {"To ADD ATTRIBUTES, click Character.", "You will see 4 attributes:  strength, dexterity, vitality & intelligence ", "Every time you level up, you will earn 1 extra point.", "You will also get 5 points to add to your character as you like.", "Look at your character info to see the difference.", "Try to add points into health section to see the change.", "Move here and click Choose.", "Very good.  Now see how your index increased.", "When you level up, your skills will also increase.", "Move cursor to here to see."},
                // Task 8: Adding skill points
                {"To ADD SKILL POINT, click here", "To VIEW QUESTS, click here", "You will learn more about active quests here", "This ends our tutorial. These basic tips should get you to Wolf Village safely.  For more secrets, LIKE us on FB!", "Every time level up will give you 1 free skill point.", "You can put it on any skill you think is best for you.", "You can reset all skill point by using Special Potion from Shop.", "Just select a skill and click Add point.", "Like before, you can also use HOT KEY to act faster.", "Use HOT KEY to any button and go back to check strength.", ""},
                // Task 9: Quests
                {"To view QUEST, click MENU in the top left corner.", "Move cursor here ", "This is menu is your quest log ", "The left tab shows quests you are doing.", "The right tab shows completed quests wanting you to return to the person asking you for help. ", "You will learn more about active quests here.", "These basic tips should get you to Wolf Village safely.  Like us on FB to learn more secrets!", ""}
        };

        // Tutorial hints (on-screen prompts for each task)
        tutorialHints = new String[][]{
                {"", "", "To MOVE, use the on-screen arrows here", "Or click any place on the screen to go there", ""},
                {"To FIGHT a monster, just click here.", "", "", "", "", "", "", "", "Choose Menu - Inventory - Character..", "Click here. "},
                {"", "", "To USE HP, just click on the red healing potion", "Then click USE.", "Use one now", "", "", "Click the healing potion again. ", "", "Click here. ", "and SET HOTKEY, then SPACE 5. ", "", ""},
                {"", "", "", "", "Click here and use. ", "", "", "", "Click here to open inventory. "},
                {"", "", "", "", "", "", "", "", "", "Click here to come back. "},
                {"", " The mini-map gives you a bigger view of where you are. ", " The blinking yellow dot shows where to go.", "", " To VIEW TARGET INFO, look here", " To CHANGE TARGET, just touch here", " To CHANGE ACTION BAR, touch here", " To CHAT with other players, click here.", ""},
                {"", "", " Click here"},
                {"", "", "", "", "", "", "Click here to add points.", "", "", "Click here to add skill points "},
                {"", "", "", "", "", "", "", "Choose one skill and add points", "", "", ""},
                {"", "Click here to open Quest.", "", "", "", "When you want to know more about any quest, just click here.", "", ""}
        };

        // statNamesShort holds four entries in the same attribute order as statNames.
        statNamesShort = new String[]{"Strength", "Dexterity", "Vitality", "Intelligence"};
    }
}
